package sync.kony.com.syncv2library.Android.MetadataParser.Keys;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;

/** The primary key of an object: its columns, in key order. */
public class PrimaryKey {
    private final LinkedHashSet<ObjectAttribute> primaryKeyAttributeSet = new LinkedHashSet<>();

    public void addAttribute(ObjectAttribute attribute) {
        primaryKeyAttributeSet.add(attribute);
    }

    public LinkedHashSet<ObjectAttribute> getPrimaryKeyAttributeSet() {
        return primaryKeyAttributeSet;
    }

    public List<String> getPrimaryKeyNamesList() {
        List<String> names = new ArrayList<>();
        for (ObjectAttribute attribute : primaryKeyAttributeSet) {
            names.add(attribute.getName());
        }
        return names;
    }
}
