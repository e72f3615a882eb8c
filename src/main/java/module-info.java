/**
 * Exports the viz package; modules reading this one also read ClassGraph.
 */
module io.github.classgraph.viz {
    requires transitive io.github.classgraph;
    requires static org.jspecify;

    exports io.github.classgraph.viz;
}
