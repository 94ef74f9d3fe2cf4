// Stand-in: the item that core.ItemUpdater and core.ItemListListener carry, named core.Item in the first commit (outside code
// that isn't in the tree or served under this name); the first commit calls none of its members.
package core;

public final class Item {
}
