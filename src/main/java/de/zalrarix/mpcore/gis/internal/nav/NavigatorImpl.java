package de.zalrarix.mpcore.gis.internal.nav;

import de.zalrarix.mpcore.gis.nav.Navigator;

import java.util.function.Supplier;

public class NavigatorImpl implements Navigator {

	/**
	 * Hands out a new navigator on each call.
	 */
	public static Supplier<Navigator> provider() {
		return NavigatorImpl::new;
	}

}
