/**
 * Treats types in this package as non-null by default, per JSpecify.
 */
@NullMarked
package io.github.classgraph.viz;

import org.jspecify.annotations.NullMarked;
