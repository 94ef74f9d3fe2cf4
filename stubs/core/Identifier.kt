// Stand-in: the id that core.IdentifierHolder holds, named core.Identifier in the first commit (outside code
// that isn't in the tree or served under this name); the first commit calls none of its members.
package core

class Identifier
