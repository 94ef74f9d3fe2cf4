package sync.kony.com.syncv2library.Android.MetadataParser.Constants;

/** The kinds of relationship between two objects. */
public enum RelationshipType {
    OneToOne, OneToMany, ManyToOne
}
