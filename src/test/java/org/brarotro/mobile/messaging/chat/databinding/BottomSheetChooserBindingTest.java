package org.brarotro.mobile.messaging.chat.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.test.core.app.ApplicationProvider;
import org.brarotro.mobile.messaging.chat.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chat widget's bottom-sheet chooser binds the views of its layouts by the chat R's numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class BottomSheetChooserBindingTest {
  @Test
  public void theChooserAndItsRowsBindTheirViews() {
    Application app = ApplicationProvider.getApplicationContext();
    LayoutInflater inflater = LayoutInflater.from(app);
    FrameLayout sheet = new FrameLayout(app);

    IbWidgetBottomSheetChooserBinding chooser = IbWidgetBottomSheetChooserBinding.inflate(inflater, sheet);
    assertSame(sheet.findViewById(R.id.ib_lc_chooser_list), chooser.ibLcChooserList);
    assertSame(sheet.findViewById(R.id.ib_lc_chooser_title), chooser.ibLcChooserTitle);

    IbWidgetBottomSheetChooserRowBinding row =
        IbWidgetBottomSheetChooserRowBinding.inflate(inflater, chooser.ibLcChooserList, false);
    assertEquals(R.id.ib_lc_text, row.ibLcText.getId());
  }
}
