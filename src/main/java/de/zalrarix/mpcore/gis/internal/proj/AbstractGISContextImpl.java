/*
 * Base context that builds each part only when it is first asked for. The constructor wraps every
 * supplier in a memoizing one, and each getter just calls its wrapper. The navigator part is a
 * supplier of suppliers, so what gets memoized is the navigator supplier, not a navigator.
 */
package de.zalrarix.mpcore.gis.internal.proj;

import de.zalrarix.mpcore.gis.GISContext;
import de.zalrarix.mpcore.gis.geo.EllipsoidFactory;
import de.zalrarix.mpcore.gis.geo.egm.GeoidHeightModelFactory;
import de.zalrarix.mpcore.gis.nav.Navigator;
import de.zalrarix.mpcore.gis.proj.ProjectionFactory;
import de.zalrarix.mpcore.gis.raster.ViewportFactory;

import java.util.function.Supplier;

/*
 * Each part is created by its supplier on first use; the same instance is handed out after.
 */
public abstract class AbstractGISContextImpl implements GISContext {

	private final Supplier<EllipsoidFactory> ellipsoidFactory;
	private final Supplier<ProjectionFactory> projectionFactory;
	private final Supplier<ViewportFactory> viewportFactory;
	private final Supplier<GeoidHeightModelFactory> geoidHeightModelFactory;
	/**
	 * Only the outer supplier is memoized; whether the inner one makes a new navigator on each
	 * call depends on what the subclass passes.
	 */
	private final Supplier<Supplier<Navigator>> navigatorProvider;

	protected AbstractGISContextImpl(final Supplier<EllipsoidFactory> ellipsoidFactory,
			final Supplier<ProjectionFactory> projectionFactory,
			final Supplier<ViewportFactory> viewportFactory,
			final Supplier<GeoidHeightModelFactory> geoidHeightModelFactory,
			final Supplier<Supplier<Navigator>> navigatorProvider) {
		// Nothing is built here: the subclass's suppliers first run on the matching getter call,
		// not while the constructor runs.
		this.ellipsoidFactory = once(ellipsoidFactory);
		this.projectionFactory = once(projectionFactory);
		this.viewportFactory = once(viewportFactory);
		this.geoidHeightModelFactory = once(geoidHeightModelFactory);
		this.navigatorProvider = once(navigatorProvider);
	}

	/**
	 * Each wrapper has its own lock and its own cached instance, so two concurrent first calls get
	 * one object. A supplier that returns null is called again next time, because null reads as
	 * not yet created.
	 */
	private static <T> Supplier<T> once(final Supplier<T> supplier) {
		return new Supplier<T>() {
			private T instance;

			@Override
			public synchronized T get() {
				if (instance == null) {
					instance = supplier.get();
				}
				return instance;
			}
		};
	}

	@Override
	public EllipsoidFactory getEllipsoidFactory() {
		return ellipsoidFactory.get();
	}

	@Override
	public ProjectionFactory getProjectionFactory() {
		return projectionFactory.get();
	}

	@Override
	public ViewportFactory getViewportFactory() {
		return viewportFactory.get();
	}

	@Override
	public GeoidHeightModelFactory getGeoidHeightModelFactory() {
		return geoidHeightModelFactory.get();
	}

	@Override
	public Supplier<Navigator> getNavigatorProvider() {
		return navigatorProvider.get();
	}

}
