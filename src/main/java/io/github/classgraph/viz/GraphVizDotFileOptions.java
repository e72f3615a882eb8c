package io.github.classgraph.viz;

/** Options for GraphViz dot file generation. */
public final class GraphVizDotFileOptions {
    /**
     * Layout size defaults to 10.5 by 8.0 until setLayoutSize replaces both values together.
     */
    float sizeX = 10.5f, sizeY = 8.0f;

    /**
     * Every flag starts true, so a new instance shows all members, edges and unlisted
     * dependencies; only the hide methods clear them.
     */
    boolean showFields = true;
    /**
     * Edge flags are independent of member flags: hiding fields leaves this flag unchanged.
     */
    boolean showFieldTypeDependencyEdges = true;
    
    boolean showMethods = true;
    boolean showMethodTypeDependencyEdges = true;
    
    boolean showAnnotations = true;
    boolean showAnnotationDependencyEdges = true;
    
    /**
     * False means labels use fully-qualified names instead.
     */
    boolean useSimpleNames = true;
    
    boolean showUnlistedDependencies = true;

    /**
     * Set the size of the layout.
     * 
     * @param sizeX
     *            The width.
     * @param sizeY
     *            The height.
     * @return This.
     */
    public GraphVizDotFileOptions setLayoutSize(final float sizeX, final float sizeY) {
        // Stored as given with no check, so zero or negative sizes are accepted here.
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        // Returning this lets calls chain; every setter mutates this same instance without
        // synchronization.
        return this;
    }

    /** Show the fields of each class. */
    public GraphVizDotFileOptions showFields() {
        showFields = true;
        return this;
    }

    /** Hide the fields of each class. */
    public GraphVizDotFileOptions hideFields() {
        showFields = false;
        return this;
    }

    /** Show an edge for each field type dependency. */
    public GraphVizDotFileOptions showFieldTypeDependencyEdges() {
        showFieldTypeDependencyEdges = true;
        return this;
    }

    /** Hide the edge for each field type dependency. */
    public GraphVizDotFileOptions hideFieldTypeDependencyEdges() {
        showFieldTypeDependencyEdges = false;
        return this;
    }

    /** Show the methods of each class. */
    public GraphVizDotFileOptions showMethods() {
        showMethods = true;
        return this;
    }

    /** Hide the methods of each class. */
    public GraphVizDotFileOptions hideMethods() {
        showMethods = false;
        return this;
    }

    /** Show an edge for each method type dependency. */
    public GraphVizDotFileOptions showMethodTypeDependencyEdges() {
        showMethodTypeDependencyEdges = true;
        return this;
    }

    /** Hide the edge for each method type dependency. */
    public GraphVizDotFileOptions hideMethodTypeDependencyEdges() {
        showMethodTypeDependencyEdges = false;
        return this;
    }

    /** Show the annotations of each class. */
    public GraphVizDotFileOptions showAnnotations() {
        showAnnotations = true;
        return this;
    }

    /** Hide the annotations of each class. */
    public GraphVizDotFileOptions hideAnnotations() {
        showAnnotations = false;
        return this;
    }

    /** Show an edge for each annotation type annotated. */
    public GraphVizDotFileOptions showAnnotationDependencyEdges() {
        showAnnotationDependencyEdges = true;
        return this;
    }

    /** Hide the edge for each annotation type annotated. */
    public GraphVizDotFileOptions hideAnnotationDependencyEdges() {
        showAnnotationDependencyEdges = false;
        return this;
    }

    /** Use simple class names in the labels. */
    public GraphVizDotFileOptions useSimpleNames() {
        useSimpleNames = true;
        return this;
    }

    /** Use fully-qualified class names in the labels. */
    public GraphVizDotFileOptions useFullyQualifiedNames() {
        useSimpleNames = false;
        return this;
    }

    /**
     * Show dependencies to/from classes that are not in the initial list of classes, rather than omitting them (defaults
     * to <code>true</code>).
     */
    public GraphVizDotFileOptions showUnlistedDependencies() {
        showUnlistedDependencies = true;
        return this;
    }

    /**
     * Don't show dependencies to/from classes that are not in the initial list of classes.
     *
     * @return this.
     */
    public GraphVizDotFileOptions hideUnlistedDependencies() {
        showUnlistedDependencies = false;
        return this;
    }
}
