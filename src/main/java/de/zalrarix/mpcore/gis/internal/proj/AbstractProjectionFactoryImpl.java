/*
 * Gives projection factories two helpers for an optional map of named projection parameters: one
 * rejects unknown keys, the other reads a key as a double or falls back to a default.
 */
package de.zalrarix.mpcore.gis.internal.proj;

import de.zalrarix.mpcore.gis.proj.ProjectionFactory;

import java.util.Map;
import java.util.Set;

public abstract class AbstractProjectionFactoryImpl implements ProjectionFactory {

	private static final Set<String> PARAMETER_KEYS = Set.of("central_meridian", "latitude_of_origin", "standard_parallel_1", "standard_parallel_2");

	/**
	 * A null map passes. Any key but the four known ones throws IllegalArgumentException.
	 */
	protected void checkParameterKeys(final Map<String, Object> parameters) {
		if (parameters != null) {
			for (String key : parameters.keySet()) {
				if (!PARAMETER_KEYS.contains(key)) {
					throw new IllegalArgumentException("Unsupported parameter: " + key);
				}
			}
		}
	}

	protected double getParameter(final Map<String, Object> parameters, final String parameterID, final double defaultValue) {
		// A null map and a missing or null key all yield the default.
		Object o = (parameters != null) ? parameters.get(parameterID) : null;
		// Values must be Double: an Integer 30 throws ClassCastException instead of widening.
		return (o != null) ? ((Double)o).doubleValue() : defaultValue;
	}

}
