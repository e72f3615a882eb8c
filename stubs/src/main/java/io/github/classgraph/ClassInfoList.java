/* Stand-in for ClassGraph. */
package io.github.classgraph;

import java.util.List;

/** A list of classes. */
public class ClassInfoList {
    private final List<Class<?>> classes;

    /** @param classes The classes in the list. */
    public ClassInfoList(final Class<?>... classes) {
        this.classes = List.of(classes);
    }

    /** @return The classes, in the order given. */
    public List<Class<?>> loadClasses() {
        // Nothing is loaded here, unlike ClassGraph, which loads each class.
        return classes;
    }
}
