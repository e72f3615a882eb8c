/** Stand-in for ClassGraph. */
module io.github.classgraph {
    exports io.github.classgraph;
}
