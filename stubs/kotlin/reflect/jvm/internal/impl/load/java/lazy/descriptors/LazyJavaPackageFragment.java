// Stands in for kotlin-reflect's LazyJavaPackageFragment: a Java package and its binary
// classes by name.
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import java.util.Map;

public class LazyJavaPackageFragment {
    private final String fqName;
    private final Map<String, ?> binaryClasses;

    public LazyJavaPackageFragment(String fqName, Map<String, ?> binaryClasses) {
        this.fqName = fqName;
        this.binaryClasses = binaryClasses;
    }

    public Map<String, ?> getBinaryClasses() {
        return binaryClasses;
    }

    @Override
    public String toString() {
        return "Java package " + fqName;
    }
}
