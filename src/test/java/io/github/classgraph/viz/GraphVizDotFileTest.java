/*
 * Checks the dot text generated for two nested fixture classes against an expected string, with
 * the test class name replaced by "T" so that ids read "T$Base". The second test derives its
 * expectations from the default output with regex rewrites.
 */
package io.github.classgraph.viz;

import static org.junit.Assert.assertEquals;

import io.github.classgraph.ClassInfoList;
import java.util.function.Supplier;
import org.junit.Test;

public class GraphVizDotFileTest {
    static class Base {
        int size;
    }

    @Deprecated
    static class Leaf extends Base implements Supplier<Base> {
        /**
         * The array field still yields a field edge to Base, because edge() unwraps arrays.
         */
        Base[] parts;

        /**
         * The synthetic bridge get() returning Object that erasure requires is skipped, so only
         * one method line and one method edge appear.
         */
        public Base get() {
            return null;
        }
    }

    /**
     * The int field gives no edge because primitives are dropped, and Supplier appears because
     * unlisted dependencies are shown by default.
     */
    private static final String DEFAULT = """
            digraph {
            size="10.5,8.0";
            "T$Base" [shape=box, label="Base\\nint size"];
            "T$Leaf" -> "T$Base" [label="extends"];
            "T$Leaf" -> "java.util.function.Supplier" [label="implements"];
            "java.lang.Deprecated" -> "T$Leaf" [label="annotation"];
            "T$Leaf" -> "T$Base" [label="field"];
            "T$Leaf" -> "T$Base" [label="method"];
            "T$Leaf" [shape=box, label="Leaf\\n@Deprecated\\nBase[] parts\\nBase get()"];
            }
            """;

    private static String graph(final GraphVizDotFileOptions options) {
        return GraphVizDotFile.generate(new ClassInfoList(Base.class, Leaf.class), options)
                .replace(GraphVizDotFileTest.class.getName(), "T");
    }

    @Test
    public void defaultOptions() {
        assertEquals(DEFAULT, graph(new GraphVizDotFileOptions()));
    }

    @Test
    public void optionsAwayFromDefaults() {
        // The regex cuts each label to "T$" plus its first word, matching a qualified name with no
        // member lines, and drops every line naming a java. class, since unlisted dependencies are
        // hidden.
        assertEquals(DEFAULT.replace("10.5,8.0", "5.0,4.0").replaceAll(", label=\"(\\w+).*\"", ", label=\"T\\$$1\"")
                .replaceAll(".*\"java\\..*\n", ""),
                graph(new GraphVizDotFileOptions().setLayoutSize(5, 4).hideFields().hideMethods().hideAnnotations()
                        .useFullyQualifiedNames().hideUnlistedDependencies()));
        // Only the extends and implements edges remain.
        assertEquals(DEFAULT.replaceAll(".*(annotation|field|method).*\n", ""),
                graph(new GraphVizDotFileOptions().hideFieldTypeDependencyEdges().hideMethodTypeDependencyEdges()
                        .hideAnnotationDependencyEdges()));
    }
}
