/*
 * Builds GraphViz dot text from a class list by loading the classes and reflecting over each one.
 * For each class it first writes edge lines for its superclass, interfaces, annotations, field
 * types and method signature types, each kind gated by an option. It then writes one box node
 * whose label gathers the class name and optional annotation, field and method lines. All edge
 * lines pass through edge(), which unwraps arrays, drops primitives and can restrict both ends to
 * the loaded classes.
 */
package io.github.classgraph.viz;

import io.github.classgraph.ClassInfoList;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.Function;

/** GraphViz dot file generation. */
public final class GraphVizDotFile {
    private GraphVizDotFile() {
    }

    /**
     * Generate a GraphViz dot file.
     *
     * @param classInfoList
     *            The classes.
     * @param options
     *            The options.
     * @return The dot file.
     */
    public static String generate(final ClassInfoList classInfoList, final GraphVizDotFileOptions options) {
        final List<Class<?>> classes = classInfoList.loadClasses();
        // A null here makes edge() accept any endpoint; otherwise both ends must be among the
        // loaded classes.
        final List<Class<?>> listed = options.showUnlistedDependencies ? null : classes;
        // Used only for label text; node ids and edge endpoints always use getName(), so nested
        // classes keep their '$' form such as "T$Leaf".
        final Function<Class<?>, String> name = c -> options.useSimpleNames ? c.getSimpleName() : c.getTypeName();
        final StringBuilder buf = new StringBuilder("digraph {\nsize=\"" + options.sizeX + "," + options.sizeY
                + "\";\n");
        for (final Class<?> c : classes) {
            final StringBuilder label = new StringBuilder(name.apply(c));
            final Class<?> superclass = c.getSuperclass();
            // Interfaces and primitives have a null superclass; a false flag short-circuits in
            // edge() before the target is read, so null is never dereferenced.
            edge(buf, superclass != null && superclass != Object.class, c, superclass, "extends", listed);
            for (final Class<?> i : c.getInterfaces()) {
                edge(buf, true, c, i, "implements", listed);
            }
            for (final Annotation a : c.getDeclaredAnnotations()) {
                // The escaped "\\n" writes a literal backslash-n, which GraphViz renders as a line
                // break inside the label.
                label.append(options.showAnnotations ? "\\n@" + name.apply(a.annotationType()) : "");
                edge(buf, options.showAnnotationDependencyEdges, a.annotationType(), c, "annotation", listed);
            }
            for (final Field f : c.getDeclaredFields()) {
                // Synthetic fields produce neither a label line nor an edge.
                final boolean real = !f.isSynthetic();
                label.append(real && options.showFields ? "\\n" + name.apply(f.getType()) + " " + f.getName() : "");
                edge(buf, real && options.showFieldTypeDependencyEdges, c, f.getType(), "field", listed);
            }
            for (final Method m : c.getDeclaredMethods()) {
                final boolean real = !m.isSynthetic(), edges = real && options.showMethodTypeDependencyEdges;
                final StringJoiner params = new StringJoiner(", ", "(", ")");
                // A void return is a primitive class, so edge() drops it.
                edge(buf, edges, c, m.getReturnType(), "method", listed);
                for (final Class<?> p : m.getParameterTypes()) {
                    params.add(name.apply(p));
                    edge(buf, edges, c, p, "method", listed);
                }
                label.append(real && options.showMethods
                        ? "\\n" + name.apply(m.getReturnType()) + " " + m.getName() + params : "");
            }
            // The node line follows all of this class's edge lines.
            buf.append("\"" + c.getName() + "\" [shape=box, label=\"" + label + "\"];\n");
        }
        return buf.append("}\n").toString();
    }

    /** Write an edge if shown, to an array's element type; a null listed allows any class. */
    private static void edge(final StringBuilder buf, final boolean show, final Class<?> from, final Class<?> to,
            final String label, final @org.jspecify.annotations.Nullable List<Class<?>> listed) {
        // Recursion keeps show true, so Base[][] unwraps twice and ends at Base, while int[] ends
        // at int and is then dropped as primitive.
        if (show && to.isArray()) {
            edge(buf, true, from, to.getComponentType(), label, listed);
        } else if (show && !to.isPrimitive() && (listed == null || listed.contains(from) && listed.contains(to))) {
            buf.append("\"" + from.getName() + "\" -> \"" + to.getName() + "\" [label=\"" + label + "\"];\n");
        }
    }
}
