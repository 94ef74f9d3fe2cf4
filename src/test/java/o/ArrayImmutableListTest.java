package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The immutable list copies out only its first count elements and refuses changes. */
public class ArrayImmutableListTest {
  @Test
  public void copiesItsElementsAndRefusesChanges() {
    ArrayImmutableList list = new ArrayImmutableList(new Object[] {"a", "b", "c"}, 2);
    assertEquals(2, list.size());
    assertArrayEquals(new Object[] {"a", "b"}, list.toArray());
    assertArrayEquals(new String[] {"a", "b"}, list.toArray(new String[0]));
    assertEquals(0, ArrayImmutableList.EMPTY.toArray().length);
    try {
      list.add("d");
      fail("an immutable list took an element");
    } catch (UnsupportedOperationException expected) {
      // lists built from the array stay as they are
    }
  }

  @Test
  public void copiesIntoTheArrayAtTheOffset() {
    Object[] dst = {"x", "y", null, null};
    assertEquals(4, new ArrayImmutableList(new Object[] {"a", "b"}, 2).copyInto(dst, 2));
    assertArrayEquals(new Object[] {"x", "y", "a", "b"}, dst);
  }
}
