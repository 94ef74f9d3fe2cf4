package core

class StringPair
    (val first: String, val second: String)
