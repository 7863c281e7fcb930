/*
 * Declares an empty final class with no fields or methods.
 */
package com.talreria.common.ui.match.model;

public final class MatchEntity$$ExternalSyntheticBackport0 {
}
