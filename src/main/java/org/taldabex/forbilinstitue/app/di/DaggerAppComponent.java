/*
 * Assembles the app's object graph: one set of shared services per component (application context,
 * session manager, Gson, HTTP cache, interceptors, OkHttp client, Retrofit, ApiService and
 * BoxStore), plus a short-lived subcomponent for each injected activity or fragment. The nested
 * builder collects the MyApp and the modules, then build() calls the constructor, and initialize
 * wires lazy providers in dependency order. inject(MyApp) hands the app a dispatcher keyed by
 * activity class. Injecting an activity takes a fresh builder from the map, seeds the activity,
 * builds an impl that wires a presenter provider from the shared providers, and runs its members
 * injector. The dashboard impl repeats this pattern for its five fragments with its own
 * dispatcher.
 */
package org.taldabex.forbilinstitue.app.di;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import org.taldabex.forbilinstitue.app.MyApp;
import org.taldabex.forbilinstitue.app.MyAppMembersInjector;
import org.taldabex.forbilinstitue.app.api.ApiService;
import org.taldabex.forbilinstitue.feature.about.AboutFragment;
import org.taldabex.forbilinstitue.feature.about.AboutFragmentMembersInjector;
import org.taldabex.forbilinstitue.feature.about.AboutPresenter_Factory;
import org.taldabex.forbilinstitue.feature.about.contact.ContactActivity;
import org.taldabex.forbilinstitue.feature.about.contact.ContactActivityMembersInjector;
import org.taldabex.forbilinstitue.feature.about.contact.ContactPresenter_Factory;
import org.taldabex.forbilinstitue.feature.article.ArticleFragment;
import org.taldabex.forbilinstitue.feature.article.ArticleFragmentMembersInjector;
import org.taldabex.forbilinstitue.feature.article.ArticlePresenter_Factory;
import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailActivity;
import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailActivityMembersInjector;
import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailPresenter_Factory;
import org.taldabex.forbilinstitue.feature.article.search.SearchActivity;
import org.taldabex.forbilinstitue.feature.article.search.SearchActivityMembersInjector;
import org.taldabex.forbilinstitue.feature.article.search.SearchPresenter_Factory;
import org.taldabex.forbilinstitue.feature.auth.login.LoginActivity;
import org.taldabex.forbilinstitue.feature.auth.login.LoginActivityMembersInjector;
import org.taldabex.forbilinstitue.feature.auth.login.LoginPresenter_Factory;
import org.taldabex.forbilinstitue.feature.auth.register.RegisterActivity;
import org.taldabex.forbilinstitue.feature.auth.register.RegisterActivityMembersInjector;
import org.taldabex.forbilinstitue.feature.auth.register.RegisterPresenter;
import org.taldabex.forbilinstitue.feature.auth.register.RegisterPresenter_Factory;
import org.taldabex.forbilinstitue.feature.bookmark.BookmarkFragment;
import org.taldabex.forbilinstitue.feature.bookmark.BookmarkFragmentMembersInjector;
import org.taldabex.forbilinstitue.feature.bookmark.BookmarkPresenter_Factory;
import org.taldabex.forbilinstitue.feature.download.DownloadFragment;
import org.taldabex.forbilinstitue.feature.download.DownloadFragmentMembersInjector;
import org.taldabex.forbilinstitue.feature.download.DownloadPresenter_Factory;
import org.taldabex.forbilinstitue.feature.main.DashboardActivity;
import org.taldabex.forbilinstitue.feature.main.DashboardActivityMembersInjector;
import org.taldabex.forbilinstitue.feature.main.SplashActivity;
import org.taldabex.forbilinstitue.feature.main.SplashActivityMembersInjector;
import org.taldabex.forbilinstitue.feature.main.onboard.OnboardActivity;
import org.taldabex.forbilinstitue.feature.main.onboard.OnboardActivityMembersInjector;
import org.taldabex.forbilinstitue.feature.main.onboard.OnboardPresenter_Factory;
import org.taldabex.forbilinstitue.feature.sector.SectorActivity;
import org.taldabex.forbilinstitue.feature.sector.SectorActivityMembersInjector;
import org.taldabex.forbilinstitue.feature.sector.SectorPresenter_Factory;
import org.taldabex.forbilinstitue.feature.sector.article.ArticleSectorActivity;
import org.taldabex.forbilinstitue.feature.sector.article.ArticleSectorActivityMembersInjector;
import org.taldabex.forbilinstitue.feature.sector.article.ArticleSectorPresenter;
import org.taldabex.forbilinstitue.feature.sector.article.ArticleSectorPresenter_Factory;
import org.taldabex.forbilinstitue.feature.video.VideoFragment;
import org.taldabex.forbilinstitue.feature.video.VideoFragmentMembersInjector;
import org.taldabex.forbilinstitue.feature.video.VideoPresenter;
import org.taldabex.forbilinstitue.feature.video.VideoPresenter_Factory;
import org.taldabex.forbilinstitue.feature.video.detail.VideoDetailActivity;
import org.taldabex.forbilinstitue.feature.video.detail.VideoDetailActivityMembersInjector;
import org.taldabex.forbilinstitue.feature.video.detail.VideoDetailPresenter_Factory;
import org.taldabex.forbilinstitue.util.SessionManager;

/**
 * Covers the raw Provider fields and the raw casts that present builder providers as
 * injector-factory providers. Generic casts are not checked at runtime, so a type mismatch would
 * only show up where the value is later used, not at the cast.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements MyAppSubcomponent {
  /**
   * Wraps the MyApp given to the builder, and InstanceFactory returns that same object on each
   * get(). The application context provider and the offline cache interceptor provider are both
   * derived from it.
   */
  private Provider<MyApp> appProvider;

  /**
   * Cached by DoubleCheck. It feeds the session manager, HTTP cache and BoxStore providers, so all
   * three see the same context object.
   */
  private Provider<Context> contextProvider;

  /**
   * Shared across screens. Every presenter factory in this class receives it, and the splash,
   * dashboard, video detail, article detail and video fragment members injectors also take it
   * directly.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Unlike the providers around it, this one is not wrapped in DoubleCheck. Each get() therefore
   * goes back to the factory instead of returning a cached value.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Cached once per component. Its only consumer here is the Retrofit provider.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Built from the application context, so contextProvider must already be assigned. The OkHttp
   * client provider is its only consumer.
   */
  private Provider<Cache> httpCacheProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Has the same Provider<Interceptor> type as offlineCacheInterceptorProvider, so only the field
   * name tells the two apart. The compiler cannot catch a mix-up between them.
   */
  private Provider<Interceptor> cacheControlInterceptorProvider;

  /**
   * Takes the app provider instead of the context provider. Like the cache-control interceptor, it
   * reaches only the OkHttp client.
   */
  private Provider<Interceptor> offlineCacheInterceptorProvider;

  /**
   * One client per component, assembled from the cache and three interceptors. Retrofit is the
   * only consumer wired here.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * End of the chain context → cache → client → Retrofit → ApiService. Every presenter factory
   * receives it, and because each link is cached, all presenters share one ApiService per
   * component.
   */
  private Provider<ApiService> apiServiceProvider;

  /**
   * Each activity has two fields: this builder provider, and a twin holding the same object under
   * the injector-factory type. The twins let all eleven activities share one value type in the
   * class map.
   */
  private Provider<SplashActivityModule.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * The same object as splashActivitySubcomponentBuilderProvider, seen through the cast in
   * initialize. No second provider instance exists.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> splashActivityInjectorFactoryProvider;

  private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactoryProvider;

  private Provider<DashboardActivityModule.DashboardActivitySubcomponent.Builder>
      dashboardActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> dashboardActivityInjectorFactoryProvider;

  private Provider<RegisterActivityModule.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> registerActivityInjectorFactoryProvider;

  private Provider<VideoDetailActivityModule.VideoDetailActivitySubcomponent.Builder>
      videoDetailActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> videoDetailActivityInjectorFactoryProvider;

  private Provider<SectorActivityModule.SectorActivitySubcomponent.Builder>
      sectorActivitySubcomponentBuilderProvider;

  /**
   * The sector screen's twin factory view. Like the others, it exists only to be placed in the
   * activity map under SectorActivity.class.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> sectorActivityInjectorFactoryProvider;

  private Provider<ContactActivityModule.ContactActivitySubcomponent.Builder>
      contactActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> contactActivityInjectorFactoryProvider;

  private Provider<ArticleDetailActivityModule.ArticleDetailActivitySubcomponent.Builder>
      articleDetailActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> articleDetailActivityInjectorFactoryProvider;

  private Provider<ArticleSectorActivityModule.ArticleSectorActivitySubcomponent.Builder>
      articleSectorActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> articleSectorActivityInjectorFactoryProvider;

  private Provider<SearchActivityModule.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> searchActivityInjectorFactoryProvider;

  private Provider<OnboardActivityModule.OnboardActivitySubcomponent.Builder>
      onboardActivitySubcomponentBuilderProvider;

  /**
   * The last activity twin. OnboardActivity is also the last entry put into the activity map.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> onboardActivityInjectorFactoryProvider;

  /**
   * Read only by the activity dispatcher. An activity class missing from this map cannot be
   * injected through that dispatcher.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      activityInjectorFactoriesProvider;

  /**
   * The dispatcher given to MyApp. It picks a factory by the activity's class, and that factory
   * seeds and builds the activity's subcomponent, which then injects the activity.
   */
  private Provider<DispatchingAndroidInjector<Activity>> activityInjectorFactoryProvider;

  /**
   * Its only input is the activity dispatcher. The network, storage and session providers are
   * never passed to MyApp's injector.
   */
  private MembersInjector<MyApp> myAppMembersInjector;

  /**
   * The fragment builder providers live at app level, not inside the dashboard impl. Each
   * dashboard impl reads them when it initializes. They are set by then because subcomponents
   * exist only after this component's initialize has returned.
   */
  private Provider<VideoFragmentModule.VideoFragmentSubcomponent.Builder>
      videoFragmentSubcomponentBuilderProvider;

  private Provider<ArticleFragmentModule.ArticleFragmentSubcomponent.Builder>
      articleFragmentSubcomponentBuilderProvider;

  private Provider<BookmarkFragmentModule.BookmarkFragmentSubcomponent.Builder>
      bookmarkFragmentSubcomponentBuilderProvider;

  private Provider<AboutFragmentModule.AboutFragmentSubcomponent.Builder>
      aboutFragmentSubcomponentBuilderProvider;

  private Provider<DownloadFragmentModule.DownloadFragmentSubcomponent.Builder>
      downloadFragmentSubcomponentBuilderProvider;

  /**
   * Cached per component. Only the article detail and bookmark presenter factories receive it.
   */
  private Provider<BoxStore> boxStoreProvider;

  /**
   * Private, so the only way to get an instance is build() on the nested builder. build() has
   * already rejected a missing MyApp by the time this runs.
   */
  private DaggerAppComponent(DaggerAppComponent.DaggerAppComponentBuilder builder) {
    // The assert runs only when Java assertions are enabled. Without them, a null builder would
    // fail at the first field read inside initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns the builder under the interface type. Callers supply the app through application(...)
   * and then call build().
   */
  public static MyAppSubcomponent.Builder builder() {
    return new DaggerAppComponent.DaggerAppComponentBuilder();
  }

  /**
   * Assigns each provider field exactly once. A factory captures the current values of the fields
   * passed to it, so a dependency must be assigned before any provider built from it; moving a
   * line above its dependency would hand that factory null. DoubleCheck defers object creation to
   * the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerAppComponent.DaggerAppComponentBuilder builder) {

    // Each call to get() returns a fresh builder, so two activities never share builder state. Every
    // builder provider below follows the same pattern.
    this.splashActivitySubcomponentBuilderProvider =
        new Factory<SplashActivityModule.SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashActivityModule.SplashActivitySubcomponent.Builder get() {
            // Only the builder is created here. The subcomponent impl appears later, when the
            // dispatcher has the builder seeded and built.
            return new DaggerAppComponent.SplashActivitySubcomponentBuilder();
          }
        };
    // The double cast goes through raw Provider first. Java rejects a direct cast between two
    // Provider types whose type arguments are provably different, so the raw step is needed to
    // view the builder provider as a factory provider.
    this.splashActivityInjectorFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider)
            splashActivitySubcomponentBuilderProvider;
    this.loginActivitySubcomponentBuilderProvider =
        new Factory<LoginActivityModule.LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivityModule.LoginActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.LoginActivitySubcomponentBuilder();
          }
        };
    // The same cast pattern as splash. The login activity's builder becomes the value stored under
    // LoginActivity.class.
    this.loginActivityInjectorFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider)
            loginActivitySubcomponentBuilderProvider;
    this.dashboardActivitySubcomponentBuilderProvider =
        new Factory<DashboardActivityModule.DashboardActivitySubcomponent.Builder>() {
          @Override
          public DashboardActivityModule.DashboardActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.DashboardActivitySubcomponentBuilder();
          }
        };
    // The dashboard's entry in the map. Its impl is the one that later owns the fragment
    // dispatcher.
    this.dashboardActivityInjectorFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider)
            dashboardActivitySubcomponentBuilderProvider;
    this.registerActivitySubcomponentBuilderProvider =
        new Factory<RegisterActivityModule.RegisterActivitySubcomponent.Builder>() {
          @Override
          public RegisterActivityModule.RegisterActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.RegisterActivitySubcomponentBuilder();
          }
        };
    this.registerActivityInjectorFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider)
            registerActivitySubcomponentBuilderProvider;
    this.videoDetailActivitySubcomponentBuilderProvider =
        new Factory<VideoDetailActivityModule.VideoDetailActivitySubcomponent.Builder>() {
          @Override
          public VideoDetailActivityModule.VideoDetailActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.VideoDetailActivitySubcomponentBuilder();
          }
        };
    this.videoDetailActivityInjectorFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider)
            videoDetailActivitySubcomponentBuilderProvider;
    this.sectorActivitySubcomponentBuilderProvider =
        new Factory<SectorActivityModule.SectorActivitySubcomponent.Builder>() {
          @Override
          public SectorActivityModule.SectorActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.SectorActivitySubcomponentBuilder();
          }
        };
    this.sectorActivityInjectorFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider)
            sectorActivitySubcomponentBuilderProvider;
    this.contactActivitySubcomponentBuilderProvider =
        new Factory<ContactActivityModule.ContactActivitySubcomponent.Builder>() {
          @Override
          public ContactActivityModule.ContactActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.ContactActivitySubcomponentBuilder();
          }
        };
    this.contactActivityInjectorFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider)
            contactActivitySubcomponentBuilderProvider;
    this.articleDetailActivitySubcomponentBuilderProvider =
        new Factory<ArticleDetailActivityModule.ArticleDetailActivitySubcomponent.Builder>() {
          @Override
          public ArticleDetailActivityModule.ArticleDetailActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.ArticleDetailActivitySubcomponentBuilder();
          }
        };
    // The article detail entry. Its impl is the only activity impl whose presenter factory also
    // receives the BoxStore provider.
    this.articleDetailActivityInjectorFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider)
            articleDetailActivitySubcomponentBuilderProvider;
    this.articleSectorActivitySubcomponentBuilderProvider =
        new Factory<ArticleSectorActivityModule.ArticleSectorActivitySubcomponent.Builder>() {
          @Override
          public ArticleSectorActivityModule.ArticleSectorActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.ArticleSectorActivitySubcomponentBuilder();
          }
        };
    this.articleSectorActivityInjectorFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider)
            articleSectorActivitySubcomponentBuilderProvider;
    this.searchActivitySubcomponentBuilderProvider =
        new Factory<SearchActivityModule.SearchActivitySubcomponent.Builder>() {
          @Override
          public SearchActivityModule.SearchActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.SearchActivitySubcomponentBuilder();
          }
        };
    this.searchActivityInjectorFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider)
            searchActivitySubcomponentBuilderProvider;
    this.onboardActivitySubcomponentBuilderProvider =
        new Factory<OnboardActivityModule.OnboardActivitySubcomponent.Builder>() {
          @Override
          public OnboardActivityModule.OnboardActivitySubcomponent.Builder get() {
            return new DaggerAppComponent.OnboardActivitySubcomponentBuilder();
          }
        };
    // The final twin cast, assigned just before the map that reads all eleven twins. Every twin
    // must be set before the map is built, or the map would capture null values.
    this.onboardActivityInjectorFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider)
            onboardActivitySubcomponentBuilderProvider;
    // Maps each activity class to the provider of its subcomponent builder
    this.activityInjectorFactoriesProvider =
        MapProviderFactory
            .<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>
                builder(11)
            .put(SplashActivity.class, splashActivityInjectorFactoryProvider)
            .put(LoginActivity.class, loginActivityInjectorFactoryProvider)
            .put(DashboardActivity.class, dashboardActivityInjectorFactoryProvider)
            .put(RegisterActivity.class, registerActivityInjectorFactoryProvider)
            .put(VideoDetailActivity.class, videoDetailActivityInjectorFactoryProvider)
            .put(SectorActivity.class, sectorActivityInjectorFactoryProvider)
            .put(ContactActivity.class, contactActivityInjectorFactoryProvider)
            .put(ArticleDetailActivity.class, articleDetailActivityInjectorFactoryProvider)
            .put(ArticleSectorActivity.class, articleSectorActivityInjectorFactoryProvider)
            .put(SearchActivity.class, searchActivityInjectorFactoryProvider)
            .put(OnboardActivity.class, onboardActivityInjectorFactoryProvider)
            .build();
    // The activity map built just above is sized with 11 and has exactly 11 entries. Adding or
    // removing an activity means updating both the entry list and that count. This factory
    // provider must be assigned before myAppMembersInjector, which captures it on the next
    // statement.
    this.activityInjectorFactoryProvider =
        DispatchingAndroidInjector_Factory.create(activityInjectorFactoriesProvider);
    // The captured dispatcher is itself lazy, so assigning this before the network providers below
    // is harmless. Nothing reaches those providers through MyApp's injector.
    this.myAppMembersInjector = MyAppMembersInjector.create(activityInjectorFactoryProvider);
    // builder.app is non-null at this point because build() threw when it was unset. The app
    // provider must be assigned before the context and offline interceptor providers, which
    // capture it.
    this.appProvider = InstanceFactory.create(builder.app);
    // DoubleCheck runs the wrapped factory once, on the first get(), and returns that result
    // afterwards; concurrent first calls still yield one instance. The call uses coreModule, not
    // appModule.
    this.contextProvider =
        DoubleCheck.provider(
            ApplicationContextFactory.create(builder.coreModule, appProvider));
    // ConnectivityHelperFactory supplies the SessionManager from appModule and the context.
    // Caching means every screen injected through this component shares one session manager.
    this.sessionManagerProvider =
        DoubleCheck.provider(
            ConnectivityHelperFactory.create(
                builder.appModule, contextProvider));
    // Takes only coreModule, so its position among the other assignments is free. It must still
    // precede any subcomponent, and subcomponents are created only later.
    this.compositeDisposableProvider =
        CallAdapterFactory.create(builder.coreModule);
    // Depends only on appModule. It just has to precede retrofitProvider, which captures it.
    this.gsonProvider =
        DoubleCheck.provider(GsonFactory.create(builder.appModule));
    this.httpCacheProvider =
        DoubleCheck.provider(HttpCacheFactory.create(builder.appModule, contextProvider));
    // Depends only on appModule. It is one of the four inputs the client provider captures.
    this.loggingInterceptorProvider =
        DoubleCheck.provider(LoggingInterceptorFactory.create(builder.appModule));
    this.cacheControlInterceptorProvider =
        DoubleCheck.provider(
            CacheControlInterceptorFactory.create(builder.appModule));
    // Needs appProvider, which was assigned at the start of the service wiring. It must stay above
    // the client provider.
    this.offlineCacheInterceptorProvider =
        DoubleCheck.provider(
            OfflineCacheInterceptorFactory.create(builder.appModule, appProvider));
    // The two Interceptor arguments share one type, so swapping them would still compile while
    // giving each factory parameter the other interceptor. Keep the offline interceptor before the
    // cache-control one. All four inputs must already be assigned.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(
                builder.appModule,
                httpCacheProvider,
                loggingInterceptorProvider,
                offlineCacheInterceptorProvider,
                cacheControlInterceptorProvider));
    // Captures both gsonProvider and okHttpClientProvider, so both must be assigned above. Because
    // both are cached, Retrofit is built on top of the shared client.
    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitFactory.create(builder.appModule, gsonProvider, okHttpClientProvider));
    // The last link of the network chain. Assigning it before retrofitProvider would leave every
    // presenter with a factory holding null.
    this.apiServiceProvider =
        DoubleCheck.provider(ApiServiceFactory.create(builder.appModule, retrofitProvider));
    // The fragment providers are assigned after the activity map. That order is fine, because the
    // map does not reference them and only the dashboard impl reads them, later.
    this.videoFragmentSubcomponentBuilderProvider =
        new Factory<VideoFragmentModule.VideoFragmentSubcomponent.Builder>() {
          @Override
          public VideoFragmentModule.VideoFragmentSubcomponent.Builder get() {
            // Like the activity builders, this creates a separate builder on each get(). Two
            // VideoFragment instances therefore never share a seeded fragment.
            return new DaggerAppComponent.VideoFragmentSubcomponentBuilder();
          }
        };
    this.articleFragmentSubcomponentBuilderProvider =
        new Factory<ArticleFragmentModule.ArticleFragmentSubcomponent.Builder>() {
          @Override
          public ArticleFragmentModule.ArticleFragmentSubcomponent.Builder get() {
            return new DaggerAppComponent.ArticleFragmentSubcomponentBuilder();
          }
        };
    this.bookmarkFragmentSubcomponentBuilderProvider =
        new Factory<BookmarkFragmentModule.BookmarkFragmentSubcomponent.Builder>() {
          @Override
          public BookmarkFragmentModule.BookmarkFragmentSubcomponent.Builder get() {
            return new DaggerAppComponent.BookmarkFragmentSubcomponentBuilder();
          }
        };
    this.aboutFragmentSubcomponentBuilderProvider =
        new Factory<AboutFragmentModule.AboutFragmentSubcomponent.Builder>() {
          @Override
          public AboutFragmentModule.AboutFragmentSubcomponent.Builder get() {
            return new DaggerAppComponent.AboutFragmentSubcomponentBuilder();
          }
        };
    this.downloadFragmentSubcomponentBuilderProvider =
        new Factory<DownloadFragmentModule.DownloadFragmentSubcomponent.Builder>() {
          @Override
          public DownloadFragmentModule.DownloadFragmentSubcomponent.Builder get() {
            return new DaggerAppComponent.DownloadFragmentSubcomponentBuilder();
          }
        };
    // Assigned last. Its readers, the article detail and bookmark impls, are built only when those
    // screens are injected, after initialize has finished.
    this.boxStoreProvider =
        DoubleCheck.provider(BoxStoreFactory.create(builder.coreModule, contextProvider));
  }

  /**
   * Runs MyApp's members injector. The activity dispatcher reaches the app only through this call.
   */
  @Override
  public void inject(MyApp app) {

    myAppMembersInjector.injectMembers(app);
  }

  /**
   * Holds the SplashActivity instance until build() builds the subcomponent. Every activity and
   * fragment builder below follows the same contract.
   */
  private final class SplashActivitySubcomponentBuilder
      extends SplashActivityModule.SplashActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance runs. build() checks exactly this field.
     */
    private SplashActivity splashActivity;

    @Override
    public void seedInstance(SplashActivity activity) {
      // checkNotNull throws NullPointerException before the assignment happens. A null argument
      // therefore leaves any previously seeded activity in place.
      this.splashActivity = Preconditions.checkNotNull(activity);
    }

    /**
     * Throws IllegalStateException naming the class when seedInstance(...) has not been called first.
     */
    @Override
    public SplashActivityModule.SplashActivitySubcomponent build() {
      if (splashActivity == null) {
        throw new IllegalStateException(
            SplashActivity.class.getCanonicalName() + " must be set");
      }
      // Each build() call constructs a new impl. Calling build() twice yields two separate
      // subcomponents from the same seeded activity.
      return new DaggerAppComponent.SplashActivitySubcomponentImpl(this);
    }
  }

  /**
   * The splash subcomponent has no presenter. Its members injector needs only the session manager.
   */
  private final class SplashActivitySubcomponentImpl
      implements SplashActivityModule.SplashActivitySubcomponent {
    private MembersInjector<SplashActivity> membersInjector;

    private SplashActivitySubcomponentImpl(
        DaggerAppComponent.SplashActivitySubcomponentBuilder builder) {
      // This assert, like the one in every impl below, is checked only when assertions are
      // enabled.
      assert builder != null;
      initialize(builder);
    }

    private void initialize(DaggerAppComponent.SplashActivitySubcomponentBuilder builder) {
      // Reads the outer component's field through DaggerAppComponent.this. It is already set
      // because this impl is created only after the outer initialize has returned.
      this.membersInjector =
          SplashActivityMembersInjector.create(
              DaggerAppComponent.this.sessionManagerProvider);
    }

    @Override
    public void inject(SplashActivity activity) {

      // The whole splash injection is this one call. The shared session manager is obtained
      // through the cached provider, not built anew.
      membersInjector.injectMembers(activity);
    }
  }

  private final class LoginActivitySubcomponentBuilder
      extends LoginActivityModule.LoginActivitySubcomponent.Builder {
    private LoginActivity loginActivity;

    @Override
    public void seedInstance(LoginActivity activity) {
      // A repeated seedInstance call replaces the earlier activity. Only the most recent non-null
      // value matters to build().
      this.loginActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public LoginActivityModule.LoginActivitySubcomponent build() {
      if (loginActivity == null) {
        throw new IllegalStateException(
            LoginActivity.class.getCanonicalName() + " must be set");
      }
      // Each login injection runs through a new builder and reaches this line again. Presenter
      // providers are therefore rebuilt for each injected activity instance.
      return new DaggerAppComponent.LoginActivitySubcomponentImpl(this);
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements LoginActivityModule.LoginActivitySubcomponent {
    /**
     * A raw Provider, so its element type is not stated here. The members injector receives it as
     * it stands.
     */
    private Provider presenterProvider;

    private MembersInjector<LoginActivity> membersInjector;

    private LoginActivitySubcomponentImpl(
        DaggerAppComponent.LoginActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(DaggerAppComponent.LoginActivitySubcomponentBuilder builder) {
      // Every presenter factory in this file gets MembersInjectors.noOp() in this first position, followed by
      // the three shared providers.
      this.presenterProvider =
          LoginPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      // Passes the provider rather than a presenter. Obtaining the presenter is deferred until
      // injectMembers runs.
      this.membersInjector = LoginActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(LoginActivity activity) {

      // Delegates to the members injector built in initialize. Without inject being called, the
      // activity receives none of these fields.
      membersInjector.injectMembers(activity);
    }
  }

  private final class DashboardActivitySubcomponentBuilder
      extends DashboardActivityModule.DashboardActivitySubcomponent.Builder {
    private DashboardActivity dashboardActivity;

    @Override
    public void seedInstance(DashboardActivity activity) {
      this.dashboardActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public DashboardActivityModule.DashboardActivitySubcomponent build() {
      if (dashboardActivity == null) {
        throw new IllegalStateException(
            DashboardActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.DashboardActivitySubcomponentImpl(this);
    }
  }

  /**
   * The only activity impl with its own dispatcher. Fragments handled through it are injected by
   * impls declared on the outer class, so they see app-level providers only, never anything from
   * this impl.
   */
  private final class DashboardActivitySubcomponentImpl
      implements DashboardActivityModule.DashboardActivitySubcomponent {
    /**
     * Holds the same object as the outer video fragment builder provider, only under the factory
     * type the fragment map needs.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> videoFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> articleFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bookmarkFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> aboutFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> downloadFragmentInjectorProvider;

    /**
     * Built once per dashboard impl. Each dashboard injection therefore gets its own map provider
     * over the shared builder providers.
     */
    private Provider<Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>>
        fragmentInjectorFactoriesProvider;

    private Provider<DispatchingAndroidInjector<Fragment>>
        fragmentInjectorFactoryProvider;

    private MembersInjector<DashboardActivity>
        membersInjector;

    private DashboardActivitySubcomponentImpl(
        DaggerAppComponent.DashboardActivitySubcomponentBuilder builder) {
      assert builder != null;
      // Every fragment field below is derived from outer fields that the outer initialize has
      // already set.
      initialize(builder);
    }

    /**
     * The five fragment providers are copied first, then the map is built from them, then the
     * dispatcher from the map. Each step captures the previous one, so this order must hold.
     */
    private void initialize(DaggerAppComponent.DashboardActivitySubcomponentBuilder builder) {
      // A single raw cast is enough here. Assigning a raw Provider to a parameterized field is an
      // unchecked conversion, not a cast, so no second cast is required.
      this.videoFragmentInjectorProvider =
          (Provider) DaggerAppComponent.this.videoFragmentSubcomponentBuilderProvider;
      this.articleFragmentInjectorProvider =
          (Provider) DaggerAppComponent.this.articleFragmentSubcomponentBuilderProvider;
      this.bookmarkFragmentInjectorProvider =
          (Provider) DaggerAppComponent.this.bookmarkFragmentSubcomponentBuilderProvider;
      this.aboutFragmentInjectorProvider =
          (Provider) DaggerAppComponent.this.aboutFragmentSubcomponentBuilderProvider;
      this.downloadFragmentInjectorProvider =
          (Provider) DaggerAppComponent.this.downloadFragmentSubcomponentBuilderProvider;
      // Maps each dashboard fragment class to the provider of its subcomponent builder
      this.fragmentInjectorFactoriesProvider =
          MapProviderFactory
              .<Class<? extends Fragment>,
                  AndroidInjector.Factory<? extends Fragment>>
                  builder(5)
              .put(VideoFragment.class, videoFragmentInjectorProvider)
              .put(ArticleFragment.class, articleFragmentInjectorProvider)
              .put(BookmarkFragment.class, bookmarkFragmentInjectorProvider)
              .put(AboutFragment.class, aboutFragmentInjectorProvider)
              .put(DownloadFragment.class, downloadFragmentInjectorProvider)
              .build();
      // Wraps the five-entry fragment map. A fragment class outside it cannot be injected through
      // this dispatcher.
      this.fragmentInjectorFactoryProvider =
          DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoriesProvider);
      // Passes the session manager first and the fragment dispatcher second. The dashboard
      // receives both with no presenter of its own.
      this.membersInjector =
          DashboardActivityMembersInjector.create(
              DaggerAppComponent.this.sessionManagerProvider,
              fragmentInjectorFactoryProvider);
    }

    @Override
    public void inject(DashboardActivity activity) {

      // After this call the dashboard holds the fragment dispatcher built for this impl.
      membersInjector.injectMembers(activity);
    }
  }

  private final class SectorActivitySubcomponentBuilder
      extends SectorActivityModule.SectorActivitySubcomponent.Builder {
    private SectorActivity sectorActivity;

    @Override
    public void seedInstance(SectorActivity activity) {
      // A null fragment is not the issue here; a null activity throws here instead of at build().
      this.sectorActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public SectorActivityModule.SectorActivitySubcomponent build() {
      if (sectorActivity == null) {
        throw new IllegalStateException(
            SectorActivity.class.getCanonicalName() + " must be set");
      }
      // Uses the unqualified class name, unlike the other builders. Because this builder is an
      // inner class, the current outer instance is implied, so this is the same constructor the
      // qualified form reaches.
      return new SectorActivitySubcomponentImpl(this);
    }
  }

  /**
   * The sector screen follows the login shape: one presenter provider and one members injector
   * that receives only that provider.
   */
  private final class SectorActivitySubcomponentImpl
      implements SectorActivityModule.SectorActivitySubcomponent {
    private Provider presenterProvider;

    private MembersInjector<SectorActivity> membersInjector;

    private SectorActivitySubcomponentImpl(SectorActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(SectorActivitySubcomponentBuilder builder) {
      // The same four arguments in the same order as login. The presenter draws on the shared
      // disposable, API and session providers.
      this.presenterProvider =
          SectorPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      // The sector members injector receives only the presenter provider. The session manager
      // reaches the screen only through the presenter.
      this.membersInjector = SectorActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(SectorActivity activity) {

      membersInjector.injectMembers(activity);
    }
  }

  private final class ContactActivitySubcomponentBuilder
      extends ContactActivityModule.ContactActivitySubcomponent.Builder {
    private ContactActivity contactActivity;

    @Override
    public void seedInstance(ContactActivity activity) {
      this.contactActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ContactActivityModule.ContactActivitySubcomponent build() {
      if (contactActivity == null) {
        throw new IllegalStateException(
            ContactActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.ContactActivitySubcomponentImpl(this);
    }
  }

  /**
   * The contact screen has the same single-presenter wiring as sector and login.
   */
  private final class ContactActivitySubcomponentImpl
      implements ContactActivityModule.ContactActivitySubcomponent {
    private Provider presenterProvider;

    private MembersInjector<ContactActivity> membersInjector;

    private ContactActivitySubcomponentImpl(
        DaggerAppComponent.ContactActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(DaggerAppComponent.ContactActivitySubcomponentBuilder builder) {
      // The four standard arguments. Nothing screen-specific is passed, so the contact presenter
      // can only use the shared services.
      this.presenterProvider =
          ContactPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = ContactActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(ContactActivity activity) {

      membersInjector.injectMembers(activity);
    }
  }

  private final class VideoDetailActivitySubcomponentBuilder
      extends VideoDetailActivityModule.VideoDetailActivitySubcomponent.Builder {
    private VideoDetailActivity videoDetailActivity;

    @Override
    public void seedInstance(VideoDetailActivity activity) {
      this.videoDetailActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public VideoDetailActivityModule.VideoDetailActivitySubcomponent build() {
      if (videoDetailActivity == null) {
        throw new IllegalStateException(
            VideoDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.VideoDetailActivitySubcomponentImpl(this);
    }
  }

  /**
   * Video detail is one of three impls whose members injector takes the session manager alongside
   * the presenter.
   */
  private final class VideoDetailActivitySubcomponentImpl
      implements VideoDetailActivityModule.VideoDetailActivitySubcomponent {
    private Provider presenterProvider;

    private MembersInjector<VideoDetailActivity> membersInjector;

    private VideoDetailActivitySubcomponentImpl(
        DaggerAppComponent.VideoDetailActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.VideoDetailActivitySubcomponentBuilder builder) {
      // The four standard arguments. BoxStore is not among them here, although it is for article
      // detail.
      this.presenterProvider =
          VideoDetailPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      // Session manager first, presenter second, the same order as the video fragment. Article
      // detail uses the reverse order, so each call should keep its own argument sequence.
      this.membersInjector =
          VideoDetailActivityMembersInjector.create(
              DaggerAppComponent.this.sessionManagerProvider, presenterProvider);
    }

    @Override
    public void inject(VideoDetailActivity activity) {

      membersInjector.injectMembers(activity);
    }
  }

  private final class RegisterActivitySubcomponentBuilder
      extends RegisterActivityModule.RegisterActivitySubcomponent.Builder {
    private RegisterActivity registerActivity;

    @Override
    public void seedInstance(RegisterActivity activity) {
      this.registerActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public RegisterActivityModule.RegisterActivitySubcomponent build() {
      if (registerActivity == null) {
        throw new IllegalStateException(
            RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.RegisterActivitySubcomponentImpl(this);
    }
  }

  private final class RegisterActivitySubcomponentImpl
      implements RegisterActivityModule.RegisterActivitySubcomponent {
    /**
     * Declared with the presenter type, like the article sector and video presenter fields. Most
     * other screens keep a raw Provider.
     */
    private Provider<RegisterPresenter> presenterProvider;

    private MembersInjector<RegisterActivity> membersInjector;

    private RegisterActivitySubcomponentImpl(
        DaggerAppComponent.RegisterActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.RegisterActivitySubcomponentBuilder builder) {
      // The register presenter takes the same four providers as login. The two screens differ only
      // in presenter class and members injector.
      this.presenterProvider =
          RegisterPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = RegisterActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(RegisterActivity activity) {

      membersInjector.injectMembers(activity);
    }
  }

  private final class SearchActivitySubcomponentBuilder
      extends SearchActivityModule.SearchActivitySubcomponent.Builder {
    private SearchActivity searchActivity;

    @Override
    public void seedInstance(SearchActivity activity) {
      this.searchActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public SearchActivityModule.SearchActivitySubcomponent build() {
      if (searchActivity == null) {
        throw new IllegalStateException(
            SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.SearchActivitySubcomponentImpl(this);
    }
  }

  /**
   * Search wiring matches login: a presenter provider, then an injector over it.
   */
  private final class SearchActivitySubcomponentImpl
      implements SearchActivityModule.SearchActivitySubcomponent {
    private Provider presenterProvider;

    private MembersInjector<SearchActivity> membersInjector;

    private SearchActivitySubcomponentImpl(
        DaggerAppComponent.SearchActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.SearchActivitySubcomponentBuilder builder) {
      // The standard presenter arguments. The shared ApiService is the same instance login and
      // search both use.
      this.presenterProvider =
          SearchPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = SearchActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(SearchActivity activity) {

      membersInjector.injectMembers(activity);
    }
  }

  private final class ArticleSectorActivitySubcomponentBuilder
      extends ArticleSectorActivityModule.ArticleSectorActivitySubcomponent.Builder {
    private ArticleSectorActivity articleSectorActivity;

    @Override
    public void seedInstance(ArticleSectorActivity activity) {
      this.articleSectorActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ArticleSectorActivityModule.ArticleSectorActivitySubcomponent build() {
      if (articleSectorActivity == null) {
        throw new IllegalStateException(
            ArticleSectorActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.ArticleSectorActivitySubcomponentImpl(this);
    }
  }

  /**
   * The article sector impl is typed like register's. Otherwise it has the same single-presenter
   * shape.
   */
  private final class ArticleSectorActivitySubcomponentImpl
      implements ArticleSectorActivityModule.ArticleSectorActivitySubcomponent {
    private Provider<ArticleSectorPresenter> presenterProvider;

    private MembersInjector<ArticleSectorActivity> membersInjector;

    private ArticleSectorActivitySubcomponentImpl(
        DaggerAppComponent.ArticleSectorActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.ArticleSectorActivitySubcomponentBuilder builder) {
      // The four standard arguments. This screen receives no BoxStore.
      this.presenterProvider =
          ArticleSectorPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = ArticleSectorActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(ArticleSectorActivity activity) {

      membersInjector.injectMembers(activity);
    }
  }

  private final class ArticleDetailActivitySubcomponentBuilder
      extends ArticleDetailActivityModule.ArticleDetailActivitySubcomponent.Builder {
    private ArticleDetailActivity articleDetailActivity;

    @Override
    public void seedInstance(ArticleDetailActivity activity) {
      this.articleDetailActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ArticleDetailActivityModule.ArticleDetailActivitySubcomponent build() {
      if (articleDetailActivity == null) {
        throw new IllegalStateException(
            ArticleDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.ArticleDetailActivitySubcomponentImpl(this);
    }
  }

  /**
   * The only activity impl whose presenter also receives the BoxStore.
   */
  private final class ArticleDetailActivitySubcomponentImpl
      implements ArticleDetailActivityModule.ArticleDetailActivitySubcomponent {
    private Provider presenterProvider;

    private MembersInjector<ArticleDetailActivity> membersInjector;

    private ArticleDetailActivitySubcomponentImpl(
        DaggerAppComponent.ArticleDetailActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.ArticleDetailActivitySubcomponentBuilder builder) {
      // Five arguments, with boxStoreProvider appended last. The BoxStore is cached, so article
      // detail and bookmark share one store.
      this.presenterProvider =
          ArticleDetailPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider,
              DaggerAppComponent.this.boxStoreProvider);
      // Presenter first, session manager second, which is the reverse of video detail and the
      // video fragment. Keep this order, because each create call defines its own.
      this.membersInjector =
          ArticleDetailActivityMembersInjector.create(
              presenterProvider, DaggerAppComponent.this.sessionManagerProvider);
    }

    @Override
    public void inject(ArticleDetailActivity activity) {

      membersInjector.injectMembers(activity);
    }
  }

  /**
   * Fragment builders follow the activity contract: seedInstance(fragment) must precede build().
   */
  private final class VideoFragmentSubcomponentBuilder
      extends VideoFragmentModule.VideoFragmentSubcomponent.Builder {
    /**
     * Set by seedInstance. The dashboard's dispatcher seeds it when a VideoFragment is injected
     * through that dispatcher.
     */
    private VideoFragment videoFragment;

    @Override
    public void seedInstance(VideoFragment fragment) {
      this.videoFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public VideoFragmentModule.VideoFragmentSubcomponent build() {
      if (videoFragment == null) {
        throw new IllegalStateException(
            VideoFragment.class.getCanonicalName() + " must be set");
      }
      // This impl is declared on the outer class, not inside the dashboard impl. It therefore
      // reaches only DaggerAppComponent.this providers.
      return new DaggerAppComponent.VideoFragmentSubcomponentImpl(this);
    }
  }

  /**
   * The only fragment impl whose members injector also takes the session manager directly.
   */
  private final class VideoFragmentSubcomponentImpl
      implements VideoFragmentModule.VideoFragmentSubcomponent {
    private Provider<VideoPresenter> presenterProvider;

    private MembersInjector<VideoFragment> membersInjector;

    private VideoFragmentSubcomponentImpl(
        DaggerAppComponent.VideoFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(DaggerAppComponent.VideoFragmentSubcomponentBuilder builder) {
      // The four standard providers. The typed presenter field accepts the factory's result.
      this.presenterProvider =
          VideoPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      // Session manager first, presenter second, matching video detail.
      this.membersInjector =
          VideoFragmentMembersInjector.create(
              DaggerAppComponent.this.sessionManagerProvider, presenterProvider);
    }

    @Override
    public void inject(VideoFragment fragment) {

      membersInjector.injectMembers(fragment);
    }
  }

  private final class OnboardActivitySubcomponentBuilder
      extends OnboardActivityModule.OnboardActivitySubcomponent.Builder {
    private OnboardActivity onboardActivity;

    @Override
    public void seedInstance(OnboardActivity activity) {
      // Follows the same contract as the other builders: non-null only, with the last value
      // winning.
      this.onboardActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public OnboardActivityModule.OnboardActivitySubcomponent build() {
      if (onboardActivity == null) {
        throw new IllegalStateException(
            OnboardActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.OnboardActivitySubcomponentImpl(this);
    }
  }

  /**
   * The onboard impl has single-presenter wiring.
   */
  private final class OnboardActivitySubcomponentImpl
      implements OnboardActivityModule.OnboardActivitySubcomponent {
    private Provider presenterProvider;

    private MembersInjector<OnboardActivity> membersInjector;

    private OnboardActivitySubcomponentImpl(
        DaggerAppComponent.OnboardActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.OnboardActivitySubcomponentBuilder builder) {
      // The four standard providers. No storage or extra services reach the onboarding presenter.
      this.presenterProvider =
          OnboardPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = OnboardActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(OnboardActivity activity) {

      membersInjector.injectMembers(activity);
    }
  }

  private final class ArticleFragmentSubcomponentBuilder
      extends ArticleFragmentModule.ArticleFragmentSubcomponent.Builder {
    private ArticleFragment articleFragment;

    @Override
    public void seedInstance(ArticleFragment fragment) {
      this.articleFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ArticleFragmentModule.ArticleFragmentSubcomponent build() {
      if (articleFragment == null) {
        throw new IllegalStateException(
            ArticleFragment.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.ArticleFragmentSubcomponentImpl(this);
    }
  }

  /**
   * The article fragment impl has the same shape as the login impl, but it is reached through the
   * dashboard's fragment dispatcher.
   */
  private final class ArticleFragmentSubcomponentImpl
      implements ArticleFragmentModule.ArticleFragmentSubcomponent {
    private Provider presenterProvider;

    private MembersInjector<ArticleFragment> membersInjector;

    private ArticleFragmentSubcomponentImpl(
        DaggerAppComponent.ArticleFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.ArticleFragmentSubcomponentBuilder builder) {
      // The four standard providers. The ApiService is the one shared with the article detail and
      // search screens.
      this.presenterProvider =
          ArticlePresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = ArticleFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(ArticleFragment fragment) {

      membersInjector.injectMembers(fragment);
    }
  }

  private final class BookmarkFragmentSubcomponentBuilder
      extends BookmarkFragmentModule.BookmarkFragmentSubcomponent.Builder {
    private BookmarkFragment bookmarkFragment;

    @Override
    public void seedInstance(BookmarkFragment fragment) {
      this.bookmarkFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BookmarkFragmentModule.BookmarkFragmentSubcomponent build() {
      if (bookmarkFragment == null) {
        throw new IllegalStateException(
            BookmarkFragment.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.BookmarkFragmentSubcomponentImpl(this);
    }
  }

  /**
   * The only fragment impl whose presenter also receives the BoxStore.
   */
  private final class BookmarkFragmentSubcomponentImpl
      implements BookmarkFragmentModule.BookmarkFragmentSubcomponent {
    private Provider presenterProvider;

    private MembersInjector<BookmarkFragment> membersInjector;

    private BookmarkFragmentSubcomponentImpl(
        DaggerAppComponent.BookmarkFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.BookmarkFragmentSubcomponentBuilder builder) {
      // Five arguments, with BoxStore last, mirroring article detail's factory call.
      this.presenterProvider =
          BookmarkPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider,
              DaggerAppComponent.this.boxStoreProvider);
      this.membersInjector = BookmarkFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(BookmarkFragment fragment) {

      membersInjector.injectMembers(fragment);
    }
  }

  private final class AboutFragmentSubcomponentBuilder
      extends AboutFragmentModule.AboutFragmentSubcomponent.Builder {
    private AboutFragment aboutFragment;

    @Override
    public void seedInstance(AboutFragment fragment) {
      this.aboutFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AboutFragmentModule.AboutFragmentSubcomponent build() {
      if (aboutFragment == null) {
        throw new IllegalStateException(
            AboutFragment.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.AboutFragmentSubcomponentImpl(this);
    }
  }

  /**
   * The about fragment impl has single-presenter wiring and no direct session manager.
   */
  private final class AboutFragmentSubcomponentImpl
      implements AboutFragmentModule.AboutFragmentSubcomponent {
    private Provider presenterProvider;

    private MembersInjector<AboutFragment> membersInjector;

    private AboutFragmentSubcomponentImpl(
        DaggerAppComponent.AboutFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(DaggerAppComponent.AboutFragmentSubcomponentBuilder builder) {
      // The four standard providers.
      this.presenterProvider =
          AboutPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = AboutFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(AboutFragment fragment) {

      membersInjector.injectMembers(fragment);
    }
  }

  private final class DownloadFragmentSubcomponentBuilder
      extends DownloadFragmentModule.DownloadFragmentSubcomponent.Builder {
    private DownloadFragment downloadFragment;

    @Override
    public void seedInstance(DownloadFragment fragment) {
      this.downloadFragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public DownloadFragmentModule.DownloadFragmentSubcomponent build() {
      if (downloadFragment == null) {
        throw new IllegalStateException(
            DownloadFragment.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.DownloadFragmentSubcomponentImpl(this);
    }
  }

  /**
   * The download fragment is the last of the five fragments in the dashboard map.
   */
  private final class DownloadFragmentSubcomponentImpl
      implements DownloadFragmentModule.DownloadFragmentSubcomponent {
    private Provider presenterProvider;

    private MembersInjector<DownloadFragment> membersInjector;

    private DownloadFragmentSubcomponentImpl(
        DaggerAppComponent.DownloadFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(DaggerAppComponent.DownloadFragmentSubcomponentBuilder builder) {
      // The four standard providers. Downloads receive no BoxStore through this wiring.
      this.presenterProvider =
          DownloadPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      // Receives only the presenter provider, like most screens.
      this.membersInjector = DownloadFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(DownloadFragment fragment) {

      membersInjector.injectMembers(fragment);
    }
  }

  /**
   * Static, so it holds no outer instance. It only collects the modules and the app, and build()
   * passes it to the component constructor.
   */
  private static final class DaggerAppComponentBuilder
      implements MyAppSubcomponent.Builder {
    /**
     * In this builder only build() assigns this field, giving it a default CoreModule on the first
     * build.
     */
    private CoreModule coreModule;

    /**
     * Assigned the same way as coreModule. A repeated build() reuses the instance created the
     * first time.
     */
    private AppModule appModule;

    /**
     * Left null until application or setApp runs. build() refuses to proceed without it.
     */
    private MyApp app;

    @Override
    public MyAppSubcomponent.Builder application(MyApp app) {
      // Delegates so that both entry points share the same null check and field.
      return setApp(app);
    }

    /**
     * Unset modules are replaced by new default instances, and those instances stay on the
     * builder. Calling build() again therefore yields a second component that shares the same
     * CoreModule and AppModule objects. The modules are assigned before the app check, so even a
     * failing build leaves them set. The MyApp has no default: without application(...) this throws
     * IllegalStateException naming MyApp.
     */
    @Override
    public MyAppSubcomponent build() {
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (app == null) {
        throw new IllegalStateException(
            MyApp.class.getCanonicalName() + " must be set");
      }
      // The builder passes itself. The constructor reads app, coreModule and appModule from it
      // only during initialize.
      return new DaggerAppComponent(this);
    }

    /**
     * Returns the concrete builder type, while application(...) is the interface-typed route to the same
     * field. A later call replaces an earlier MyApp.
     */
    public DaggerAppComponent.DaggerAppComponentBuilder setApp(MyApp app) {
      // A null app throws NullPointerException from checkNotNull before assignment, so the
      // previously set app stays in place.
      this.app = Preconditions.checkNotNull(app);
      // Returns this so calls can be chained before build().
      return this;
    }
  }
}
