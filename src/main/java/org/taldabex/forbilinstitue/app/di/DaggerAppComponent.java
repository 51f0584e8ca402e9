package org.taldabex.forbilinstitue.app.di;

import android.app.Activity;
import android.content.Context;

import io.objectbox.BoxStore;

import java.util.Map;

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
 * Component graph for the application. App-wide providers are created once in initialize and held
 * in fields. Every activity and fragment subcomponent below is a non-static inner class that reads
 * those fields through DaggerAppComponent.this, so all of them share one set. The class-level
 * unchecked suppression also hides warnings from the raw casts and the raw presenterProvider
 * fields. A type mismatch there will not be flagged by the compiler.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements MyAppSubcomponent {
  private javax.a.a_2<MyApp> appProvider;

  private javax.a.a_2<Context> contextProvider;

  private javax.a.a_2<SessionManager> sessionManagerProvider;

  private javax.a.a_2<io.a.b.a_2> compositeDisposableProvider;

  private javax.a.a_2<com.google.b.f_2> gsonProvider;

  private javax.a.a_2<b.c_2> httpCacheProvider;

  private javax.a.a_2<b.b.a_2> loggingInterceptorProvider;

  private javax.a.a_2<b.u> cacheControlInterceptorProvider;

  private javax.a.a_2<b.u> offlineCacheInterceptorProvider;

  private javax.a.a_2<b.x> okHttpClientProvider;

  private javax.a.a_2<d.n> retrofitProvider;

  private javax.a.a_2<ApiService> apiServiceProvider;

  private javax.a.a_2<SplashActivityModule.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private javax.a.a_2<a.a.b_2.b_3<? extends Activity>> splashActivityInjectorFactoryProvider;

  private javax.a.a_2<LoginActivityModule.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private javax.a.a_2<a.a.b_2.b_3<? extends Activity>> loginActivityInjectorFactoryProvider;

  private javax.a.a_2<DashboardActivityModule.DashboardActivitySubcomponent.Builder>
      dashboardActivitySubcomponentBuilderProvider;

  private javax.a.a_2<a.a.b_2.b_3<? extends Activity>> dashboardActivityInjectorFactoryProvider;

  private javax.a.a_2<RegisterActivityModule.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilderProvider;

  private javax.a.a_2<a.a.b_2.b_3<? extends Activity>> registerActivityInjectorFactoryProvider;

  private javax.a.a_2<VideoDetailActivityModule.VideoDetailActivitySubcomponent.Builder>
      videoDetailActivitySubcomponentBuilderProvider;

  private javax.a.a_2<a.a.b_2.b_3<? extends Activity>> videoDetailActivityInjectorFactoryProvider;

  private javax.a.a_2<SectorActivityModule.SectorActivitySubcomponent.Builder>
      sectorActivitySubcomponentBuilderProvider;

  private javax.a.a_2<a.a.b_2.b_3<? extends Activity>> sectorActivityInjectorFactoryProvider;

  private javax.a.a_2<ContactActivityModule.ContactActivitySubcomponent.Builder>
      contactActivitySubcomponentBuilderProvider;

  private javax.a.a_2<a.a.b_2.b_3<? extends Activity>> contactActivityInjectorFactoryProvider;

  private javax.a.a_2<ArticleDetailActivityModule.ArticleDetailActivitySubcomponent.Builder>
      articleDetailActivitySubcomponentBuilderProvider;

  private javax.a.a_2<a.a.b_2.b_3<? extends Activity>> articleDetailActivityInjectorFactoryProvider;

  private javax.a.a_2<ArticleSectorActivityModule.ArticleSectorActivitySubcomponent.Builder>
      articleSectorActivitySubcomponentBuilderProvider;

  private javax.a.a_2<a.a.b_2.b_3<? extends Activity>> articleSectorActivityInjectorFactoryProvider;

  private javax.a.a_2<SearchActivityModule.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private javax.a.a_2<a.a.b_2.b_3<? extends Activity>> searchActivityInjectorFactoryProvider;

  private javax.a.a_2<OnboardActivityModule.OnboardActivitySubcomponent.Builder>
      onboardActivitySubcomponentBuilderProvider;

  private javax.a.a_2<a.a.b_2.b_3<? extends Activity>> onboardActivityInjectorFactoryProvider;

  /**
   * Keyed by activity class, with exactly the eleven activity subcomponents registered in
   * initialize. Each value is a builder provider reused under the wider factory type.
   */
  private javax.a.a_2<Map<Class<? extends Activity>, javax.a.a_2<a.a.b_2.b_3<? extends Activity>>>>
      activityInjectorFactoriesProvider;

  private javax.a.a_2<a.a.c_2<Activity>> activityInjectorFactoryProvider;

  /**
   * The members injector for MyApp; inject(MyApp) delegates to it. It is the only place in this
   * class where the activity map reaches MyApp.
   */
  private a.a_2<MyApp> appInjectorProvider;

  /**
   * The fragment builder providers live at this level rather than inside the dashboard
   * subcomponent. Every DashboardActivitySubcomponentImpl therefore reuses the same five provider
   * objects.
   */
  private javax.a.a_2<VideoFragmentModule.VideoFragmentSubcomponent.Builder>
      videoFragmentSubcomponentBuilderProvider;

  private javax.a.a_2<ArticleFragmentModule.ArticleFragmentSubcomponent.Builder>
      articleFragmentSubcomponentBuilderProvider;

  private javax.a.a_2<BookmarkFragmentModule.BookmarkFragmentSubcomponent.Builder>
      bookmarkFragmentSubcomponentBuilderProvider;

  private javax.a.a_2<AboutFragmentModule.AboutFragmentSubcomponent.Builder>
      aboutFragmentSubcomponentBuilderProvider;

  private javax.a.a_2<DownloadFragmentModule.DownloadFragmentSubcomponent.Builder>
      downloadFragmentSubcomponentBuilderProvider;

  /**
   * Read only by the ArticleDetail and Bookmark presenter factories.
   */
  private javax.a.a_2<BoxStore> boxStoreProvider;

  /**
   * Private: instances come only from builder() followed by build(), which supplies the modules
   * and requires the app.
   */
  private DaggerAppComponent(DaggerAppComponent.DaggerAppComponentBuilder builder) {
    // The assert runs only when the JVM has assertions enabled. Otherwise a null builder shows up
    // as a NullPointerException at the first read of builder.app.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, independent builder.
   */
  public static MyAppSubcomponent.Builder builder() {
    return new DaggerAppComponent.DaggerAppComponentBuilder();
  }

  /**
   * Order matters in this method. Each provider is handed the current value of the fields it
   * depends on, so a dependency assigned after its user would be passed as null. The chain runs
   * from the app to the Context, then to the session manager, HTTP cache and BoxStore. Separately,
   * gson and the OkHttp client feed Retrofit, which feeds ApiService. Fields that subcomponents
   * reach through DaggerAppComponent.this are not captured here. They are read when each
   * subcomponent initializes, so their position in this method does not matter to those readers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerAppComponent.DaggerAppComponentBuilder builder) {

    // Each call to b() returns a fresh builder, so two activities never share builder state. Every
    // builder provider below follows the same pattern.
    this.splashActivitySubcomponentBuilderProvider =
        new a.b.c_2<SplashActivityModule.SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashActivityModule.SplashActivitySubcomponent.Builder b() {
            return new DaggerAppComponent.SplashActivitySubcomponentBuilder();
          }
        };
    // The double cast goes through the raw type because Java generics will not convert a provider
    // of one builder type directly to a provider of the map's wider factory type. The cast is
    // unchecked. If a builder were not usable as that factory type, the failure would appear only
    // when the map entry is used, not at compile time. The same cast repeats for every activity
    // below.
    this.splashActivityInjectorFactoryProvider =
        (javax.a.a_2<a.a.b_2.b_3<? extends Activity>>) (javax.a.a_2)
            splashActivitySubcomponentBuilderProvider;
    this.loginActivitySubcomponentBuilderProvider =
        new a.b.c_2<LoginActivityModule.LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivityModule.LoginActivitySubcomponent.Builder b() {
            return new DaggerAppComponent.LoginActivitySubcomponentBuilder();
          }
        };
    this.loginActivityInjectorFactoryProvider =
        (javax.a.a_2<a.a.b_2.b_3<? extends Activity>>) (javax.a.a_2)
            loginActivitySubcomponentBuilderProvider;
    this.dashboardActivitySubcomponentBuilderProvider =
        new a.b.c_2<DashboardActivityModule.DashboardActivitySubcomponent.Builder>() {
          @Override
          public DashboardActivityModule.DashboardActivitySubcomponent.Builder b() {
            return new DaggerAppComponent.DashboardActivitySubcomponentBuilder();
          }
        };
    this.dashboardActivityInjectorFactoryProvider =
        (javax.a.a_2<a.a.b_2.b_3<? extends Activity>>) (javax.a.a_2)
            dashboardActivitySubcomponentBuilderProvider;
    this.registerActivitySubcomponentBuilderProvider =
        new a.b.c_2<RegisterActivityModule.RegisterActivitySubcomponent.Builder>() {
          @Override
          public RegisterActivityModule.RegisterActivitySubcomponent.Builder b() {
            return new DaggerAppComponent.RegisterActivitySubcomponentBuilder();
          }
        };
    this.registerActivityInjectorFactoryProvider =
        (javax.a.a_2<a.a.b_2.b_3<? extends Activity>>) (javax.a.a_2)
            registerActivitySubcomponentBuilderProvider;
    this.videoDetailActivitySubcomponentBuilderProvider =
        new a.b.c_2<VideoDetailActivityModule.VideoDetailActivitySubcomponent.Builder>() {
          @Override
          public VideoDetailActivityModule.VideoDetailActivitySubcomponent.Builder b() {
            return new DaggerAppComponent.VideoDetailActivitySubcomponentBuilder();
          }
        };
    this.videoDetailActivityInjectorFactoryProvider =
        (javax.a.a_2<a.a.b_2.b_3<? extends Activity>>) (javax.a.a_2)
            videoDetailActivitySubcomponentBuilderProvider;
    this.sectorActivitySubcomponentBuilderProvider =
        new a.b.c_2<SectorActivityModule.SectorActivitySubcomponent.Builder>() {
          @Override
          public SectorActivityModule.SectorActivitySubcomponent.Builder b() {
            return new DaggerAppComponent.SectorActivitySubcomponentBuilder();
          }
        };
    this.sectorActivityInjectorFactoryProvider =
        (javax.a.a_2<a.a.b_2.b_3<? extends Activity>>) (javax.a.a_2)
            sectorActivitySubcomponentBuilderProvider;
    this.contactActivitySubcomponentBuilderProvider =
        new a.b.c_2<ContactActivityModule.ContactActivitySubcomponent.Builder>() {
          @Override
          public ContactActivityModule.ContactActivitySubcomponent.Builder b() {
            return new DaggerAppComponent.ContactActivitySubcomponentBuilder();
          }
        };
    this.contactActivityInjectorFactoryProvider =
        (javax.a.a_2<a.a.b_2.b_3<? extends Activity>>) (javax.a.a_2)
            contactActivitySubcomponentBuilderProvider;
    this.articleDetailActivitySubcomponentBuilderProvider =
        new a.b.c_2<ArticleDetailActivityModule.ArticleDetailActivitySubcomponent.Builder>() {
          @Override
          public ArticleDetailActivityModule.ArticleDetailActivitySubcomponent.Builder b() {
            return new DaggerAppComponent.ArticleDetailActivitySubcomponentBuilder();
          }
        };
    this.articleDetailActivityInjectorFactoryProvider =
        (javax.a.a_2<a.a.b_2.b_3<? extends Activity>>) (javax.a.a_2)
            articleDetailActivitySubcomponentBuilderProvider;
    this.articleSectorActivitySubcomponentBuilderProvider =
        new a.b.c_2<ArticleSectorActivityModule.ArticleSectorActivitySubcomponent.Builder>() {
          @Override
          public ArticleSectorActivityModule.ArticleSectorActivitySubcomponent.Builder b() {
            return new DaggerAppComponent.ArticleSectorActivitySubcomponentBuilder();
          }
        };
    this.articleSectorActivityInjectorFactoryProvider =
        (javax.a.a_2<a.a.b_2.b_3<? extends Activity>>) (javax.a.a_2)
            articleSectorActivitySubcomponentBuilderProvider;
    this.searchActivitySubcomponentBuilderProvider =
        new a.b.c_2<SearchActivityModule.SearchActivitySubcomponent.Builder>() {
          @Override
          public SearchActivityModule.SearchActivitySubcomponent.Builder b() {
            return new DaggerAppComponent.SearchActivitySubcomponentBuilder();
          }
        };
    this.searchActivityInjectorFactoryProvider =
        (javax.a.a_2<a.a.b_2.b_3<? extends Activity>>) (javax.a.a_2)
            searchActivitySubcomponentBuilderProvider;
    this.onboardActivitySubcomponentBuilderProvider =
        new a.b.c_2<OnboardActivityModule.OnboardActivitySubcomponent.Builder>() {
          @Override
          public OnboardActivityModule.OnboardActivitySubcomponent.Builder b() {
            return new DaggerAppComponent.OnboardActivitySubcomponentBuilder();
          }
        };
    this.onboardActivityInjectorFactoryProvider =
        (javax.a.a_2<a.a.b_2.b_3<? extends Activity>>) (javax.a.a_2)
            onboardActivitySubcomponentBuilderProvider;
    // Maps each activity class to the provider of its subcomponent builder
    this.activityInjectorFactoriesProvider =
        a.b.e_2
            .<Class<? extends Activity>, a.a.b_2.b_3<? extends Activity>>
                a(11)
            .a(SplashActivity.class, splashActivityInjectorFactoryProvider)
            .a(LoginActivity.class, loginActivityInjectorFactoryProvider)
            .a(DashboardActivity.class, dashboardActivityInjectorFactoryProvider)
            .a(RegisterActivity.class, registerActivityInjectorFactoryProvider)
            .a(VideoDetailActivity.class, videoDetailActivityInjectorFactoryProvider)
            .a(SectorActivity.class, sectorActivityInjectorFactoryProvider)
            .a(ContactActivity.class, contactActivityInjectorFactoryProvider)
            .a(ArticleDetailActivity.class, articleDetailActivityInjectorFactoryProvider)
            .a(ArticleSectorActivity.class, articleSectorActivityInjectorFactoryProvider)
            .a(SearchActivity.class, searchActivityInjectorFactoryProvider)
            .a(OnboardActivity.class, onboardActivityInjectorFactoryProvider)
            .a();
    // The activity map built just above is sized with 11 and has exactly 11 entries. Adding or
    // removing an activity means updating both the entry list and that count. This factory
    // provider must be assigned before appInjectorProvider, which captures it on the next
    // statement.
    this.activityInjectorFactoryProvider =
        a.a.d_2.a(activityInjectorFactoriesProvider);
    // Receives the field's current value. That is why the activity map and its factory provider
    // are assigned before this line.
    this.appInjectorProvider = MyAppMembersInjector.create(activityInjectorFactoryProvider);
    this.appProvider = a.b.d_2.a(builder.app);
    // The application Context comes from coreModule and is derived from the MyApp provider, so
    // appProvider must already be assigned.
    this.contextProvider =
        a.b.b_2.a(
            ApplicationContextFactory.create(builder.coreModule, appProvider));
    // The SessionManager is built by ConnectivityHelperFactory from the Context. Every presenter
    // factory in this file receives it. The Splash, Dashboard, VideoDetail, ArticleDetail and
    // VideoFragment injectors also receive it directly.
    this.sessionManagerProvider =
        a.b.b_2.a(
            ConnectivityHelperFactory.create(
                builder.appModule, contextProvider));
    // Takes only coreModule, so it has no ordering constraint relative to the other providers.
    this.compositeDisposableProvider =
        CallAdapterFactory.create(builder.coreModule);
    this.gsonProvider =
        a.b.b_2.a(GsonFactory.create(builder.appModule));
    // Needs the Context, so it must follow contextProvider.
    this.httpCacheProvider =
        a.b.b_2.a(HttpCacheFactory.create(builder.appModule, contextProvider));
    this.loggingInterceptorProvider =
        a.b.b_2.a(LoggingInterceptorFactory.create(builder.appModule));
    this.cacheControlInterceptorProvider =
        a.b.b_2.a(
            CacheControlInterceptorFactory.create(builder.appModule));
    // Unlike the other interceptors, this one takes the MyApp provider as well as appModule.
    this.offlineCacheInterceptorProvider =
        a.b.b_2.a(
            OfflineCacheInterceptorFactory.create(builder.appModule, appProvider));
    // Assembled from the cache and all three interceptors. All four must be assigned above this
    // statement, or null would be passed in their place.
    this.okHttpClientProvider =
        a.b.b_2.a(
            OkHttpClientFactory.create(
                builder.appModule,
                httpCacheProvider,
                loggingInterceptorProvider,
                cacheControlInterceptorProvider,
                offlineCacheInterceptorProvider));
    // Depends on both gson and the OkHttp client. ApiService, on the next statement, depends on
    // this provider in turn.
    this.retrofitProvider =
        a.b.b_2.a(
            RetrofitFactory.create(builder.appModule, gsonProvider, okHttpClientProvider));
    this.apiServiceProvider =
        a.b.b_2.a(ApiServiceFactory.create(builder.appModule, retrofitProvider));
    // Nothing in this method uses the five fragment builder providers.
    // DashboardActivitySubcomponentImpl reads them when it initializes.
    this.videoFragmentSubcomponentBuilderProvider =
        new a.b.c_2<VideoFragmentModule.VideoFragmentSubcomponent.Builder>() {
          @Override
          public VideoFragmentModule.VideoFragmentSubcomponent.Builder b() {
            return new DaggerAppComponent.VideoFragmentSubcomponentBuilder();
          }
        };
    this.articleFragmentSubcomponentBuilderProvider =
        new a.b.c_2<ArticleFragmentModule.ArticleFragmentSubcomponent.Builder>() {
          @Override
          public ArticleFragmentModule.ArticleFragmentSubcomponent.Builder b() {
            return new DaggerAppComponent.ArticleFragmentSubcomponentBuilder();
          }
        };
    this.bookmarkFragmentSubcomponentBuilderProvider =
        new a.b.c_2<BookmarkFragmentModule.BookmarkFragmentSubcomponent.Builder>() {
          @Override
          public BookmarkFragmentModule.BookmarkFragmentSubcomponent.Builder b() {
            return new DaggerAppComponent.BookmarkFragmentSubcomponentBuilder();
          }
        };
    this.aboutFragmentSubcomponentBuilderProvider =
        new a.b.c_2<AboutFragmentModule.AboutFragmentSubcomponent.Builder>() {
          @Override
          public AboutFragmentModule.AboutFragmentSubcomponent.Builder b() {
            return new DaggerAppComponent.AboutFragmentSubcomponentBuilder();
          }
        };
    this.downloadFragmentSubcomponentBuilderProvider =
        new a.b.c_2<DownloadFragmentModule.DownloadFragmentSubcomponent.Builder>() {
          @Override
          public DownloadFragmentModule.DownloadFragmentSubcomponent.Builder b() {
            return new DaggerAppComponent.DownloadFragmentSubcomponentBuilder();
          }
        };
    // Depends only on coreModule and contextProvider. Its readers are the ArticleDetail and
    // Bookmark subcomponent initializers, which run later.
    this.boxStoreProvider =
        a.b.b_2.a(BoxStoreFactory.create(builder.coreModule, contextProvider));
  }

  /**
   * Needs a fully built component; the constructor has already run initialize before any caller
   * can reach this.
   */
  @Override
  public void inject(MyApp app) {

    appInjectorProvider.a(app);
  }

  /**
   * Holds the SplashActivity instance until a() builds the subcomponent. Every activity and
   * fragment builder below follows the same contract.
   */
  private final class SplashActivitySubcomponentBuilder
      extends SplashActivityModule.SplashActivitySubcomponent.Builder {
    private SplashActivity splashActivity;

    @Override
    public void b(SplashActivity activity) {
      this.splashActivity = a.b.g.a(activity);
    }

    /**
     * Throws IllegalStateException naming the class when b(...) has not been called first.
     */
    @Override
    public SplashActivityModule.SplashActivitySubcomponent a() {
      if (splashActivity == null) {
        throw new IllegalStateException(
            SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.SplashActivitySubcomponentImpl(this);
    }
  }

  /**
   * Splash has no presenter; its injector needs only the shared SessionManager provider.
   */
  private final class SplashActivitySubcomponentImpl
      implements SplashActivityModule.SplashActivitySubcomponent {
    private a.a_2<SplashActivity> membersInjector;

    private SplashActivitySubcomponentImpl(
        DaggerAppComponent.SplashActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(DaggerAppComponent.SplashActivitySubcomponentBuilder builder) {
      this.membersInjector =
          SplashActivityMembersInjector.create(
              DaggerAppComponent.this.sessionManagerProvider);
    }

    @Override
    public void a(SplashActivity activity) {

      membersInjector.a(activity);
    }
  }

  private final class LoginActivitySubcomponentBuilder
      extends LoginActivityModule.LoginActivitySubcomponent.Builder {
    private LoginActivity loginActivity;

    @Override
    public void b(LoginActivity activity) {
      this.loginActivity = a.b.g.a(activity);
    }

    @Override
    public LoginActivityModule.LoginActivitySubcomponent a() {
      if (loginActivity == null) {
        throw new IllegalStateException(
            LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.LoginActivitySubcomponentImpl(this);
    }
  }

  /**
   * Owns a presenter provider local to this subcomponent instance, built from the shared app-wide
   * providers.
   */
  private final class LoginActivitySubcomponentImpl
      implements LoginActivityModule.LoginActivitySubcomponent {
    /**
     * A raw type, so the compiler cannot check the presenter type passed to
     * LoginActivityMembersInjector.create.
     */
    private javax.a.a_2 presenterProvider;

    private a.a_2<LoginActivity> membersInjector;

    private LoginActivitySubcomponentImpl(
        DaggerAppComponent.LoginActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(DaggerAppComponent.LoginActivitySubcomponentBuilder builder) {
      // Every presenter factory in this file gets a.b.f_2.a() in this first position, followed by
      // the three shared providers.
      this.presenterProvider =
          LoginPresenter_Factory.create(
              a.b.f_2.a(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = LoginActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void a(LoginActivity activity) {

      membersInjector.a(activity);
    }
  }

  private final class DashboardActivitySubcomponentBuilder
      extends DashboardActivityModule.DashboardActivitySubcomponent.Builder {
    private DashboardActivity dashboardActivity;

    @Override
    public void b(DashboardActivity activity) {
      this.dashboardActivity = a.b.g.a(activity);
    }

    @Override
    public DashboardActivityModule.DashboardActivitySubcomponent a() {
      if (dashboardActivity == null) {
        throw new IllegalStateException(
            DashboardActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.DashboardActivitySubcomponentImpl(this);
    }
  }

  /**
   * Dashboard is the only activity subcomponent that registers fragment injection. Each instance
   * builds its own five-entry fragment map and factory provider. The builder providers behind the
   * entries are shared from the enclosing component.
   */
  private final class DashboardActivitySubcomponentImpl
      implements DashboardActivityModule.DashboardActivitySubcomponent {
    private javax.a.a_2<a.a.b_2.b_3<? extends android.support.v4.a.i>> videoFragmentInjectorProvider;

    private javax.a.a_2<a.a.b_2.b_3<? extends android.support.v4.a.i>> articleFragmentInjectorProvider;

    private javax.a.a_2<a.a.b_2.b_3<? extends android.support.v4.a.i>> bookmarkFragmentInjectorProvider;

    private javax.a.a_2<a.a.b_2.b_3<? extends android.support.v4.a.i>> aboutFragmentInjectorProvider;

    private javax.a.a_2<a.a.b_2.b_3<? extends android.support.v4.a.i>> downloadFragmentInjectorProvider;

    private javax.a.a_2<Map<Class<? extends android.support.v4.a.i>,
            javax.a.a_2<a.a.b_2.b_3<? extends android.support.v4.a.i>>>>
        fragmentInjectorFactoriesProvider;

    private javax.a.a_2<a.a.c_2<android.support.v4.a.i>>
        fragmentInjectorFactoryProvider;

    private a.a_2<DashboardActivity>
        membersInjector;

    private DashboardActivitySubcomponentImpl(
        DaggerAppComponent.DashboardActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Reads the outer fragment builder providers at construction time, so the enclosing initialize
     * must already have assigned them. The raw casts widen each builder provider to the fragment
     * factory type without any compile-time check.
     */
    private void initialize(DaggerAppComponent.DashboardActivitySubcomponentBuilder builder) {
      this.videoFragmentInjectorProvider =
          (javax.a.a_2) DaggerAppComponent.this.videoFragmentSubcomponentBuilderProvider;
      this.articleFragmentInjectorProvider =
          (javax.a.a_2) DaggerAppComponent.this.articleFragmentSubcomponentBuilderProvider;
      this.bookmarkFragmentInjectorProvider =
          (javax.a.a_2) DaggerAppComponent.this.bookmarkFragmentSubcomponentBuilderProvider;
      this.aboutFragmentInjectorProvider =
          (javax.a.a_2) DaggerAppComponent.this.aboutFragmentSubcomponentBuilderProvider;
      this.downloadFragmentInjectorProvider =
          (javax.a.a_2) DaggerAppComponent.this.downloadFragmentSubcomponentBuilderProvider;
      // Maps each dashboard fragment class to the provider of its subcomponent builder
      this.fragmentInjectorFactoriesProvider =
          a.b.e_2
              .<Class<? extends android.support.v4.a.i>,
                  a.a.b_2.b_3<? extends android.support.v4.a.i>>
                  a(5)
              .a(VideoFragment.class, videoFragmentInjectorProvider)
              .a(ArticleFragment.class, articleFragmentInjectorProvider)
              .a(BookmarkFragment.class, bookmarkFragmentInjectorProvider)
              .a(AboutFragment.class, aboutFragmentInjectorProvider)
              .a(DownloadFragment.class, downloadFragmentInjectorProvider)
              .a();
      // The map above is sized with 5 and has five entries; keep the count and the entries in step
      // when a fragment is added. This must be assigned before membersInjector, which receives its
      // current value on the next statement.
      this.fragmentInjectorFactoryProvider =
          a.a.d_2.a(fragmentInjectorFactoriesProvider);
      // The activity receives both the shared SessionManager provider and this subcomponent's own
      // fragment factory provider.
      this.membersInjector =
          DashboardActivityMembersInjector.create(
              DaggerAppComponent.this.sessionManagerProvider,
              fragmentInjectorFactoryProvider);
    }

    @Override
    public void a(DashboardActivity activity) {

      membersInjector.a(activity);
    }
  }

  private final class SectorActivitySubcomponentBuilder
      extends SectorActivityModule.SectorActivitySubcomponent.Builder {
    private SectorActivity sectorActivity;

    @Override
    public void b(SectorActivity activity) {
      this.sectorActivity = a.b.g.a(activity);
    }

    @Override
    public SectorActivityModule.SectorActivitySubcomponent a() {
      if (sectorActivity == null) {
        throw new IllegalStateException(
            SectorActivity.class.getCanonicalName() + " must be set");
      }
      return new SectorActivitySubcomponentImpl(this);
    }
  }

  private final class SectorActivitySubcomponentImpl
      implements SectorActivityModule.SectorActivitySubcomponent {
    private javax.a.a_2 presenterProvider;

    private a.a_2<SectorActivity> membersInjector;

    private SectorActivitySubcomponentImpl(SectorActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(SectorActivitySubcomponentBuilder builder) {
      this.presenterProvider =
          SectorPresenter_Factory.create(
              a.b.f_2.a(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = SectorActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void a(SectorActivity activity) {

      membersInjector.a(activity);
    }
  }

  private final class ContactActivitySubcomponentBuilder
      extends ContactActivityModule.ContactActivitySubcomponent.Builder {
    private ContactActivity contactActivity;

    @Override
    public void b(ContactActivity activity) {
      this.contactActivity = a.b.g.a(activity);
    }

    @Override
    public ContactActivityModule.ContactActivitySubcomponent a() {
      if (contactActivity == null) {
        throw new IllegalStateException(
            ContactActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.ContactActivitySubcomponentImpl(this);
    }
  }

  private final class ContactActivitySubcomponentImpl
      implements ContactActivityModule.ContactActivitySubcomponent {
    private javax.a.a_2 presenterProvider;

    private a.a_2<ContactActivity> membersInjector;

    private ContactActivitySubcomponentImpl(
        DaggerAppComponent.ContactActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(DaggerAppComponent.ContactActivitySubcomponentBuilder builder) {
      this.presenterProvider =
          ContactPresenter_Factory.create(
              a.b.f_2.a(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = ContactActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void a(ContactActivity activity) {

      membersInjector.a(activity);
    }
  }

  private final class VideoDetailActivitySubcomponentBuilder
      extends VideoDetailActivityModule.VideoDetailActivitySubcomponent.Builder {
    private VideoDetailActivity videoDetailActivity;

    @Override
    public void b(VideoDetailActivity activity) {
      this.videoDetailActivity = a.b.g.a(activity);
    }

    @Override
    public VideoDetailActivityModule.VideoDetailActivitySubcomponent a() {
      if (videoDetailActivity == null) {
        throw new IllegalStateException(
            VideoDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.VideoDetailActivitySubcomponentImpl(this);
    }
  }

  private final class VideoDetailActivitySubcomponentImpl
      implements VideoDetailActivityModule.VideoDetailActivitySubcomponent {
    private javax.a.a_2 presenterProvider;

    private a.a_2<VideoDetailActivity> membersInjector;

    private VideoDetailActivitySubcomponentImpl(
        DaggerAppComponent.VideoDetailActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.VideoDetailActivitySubcomponentBuilder builder) {
      this.presenterProvider =
          VideoDetailPresenter_Factory.create(
              a.b.f_2.a(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      // Takes the SessionManager provider in addition to the presenter, with the session first.
      this.membersInjector =
          VideoDetailActivityMembersInjector.create(
              DaggerAppComponent.this.sessionManagerProvider, presenterProvider);
    }

    @Override
    public void a(VideoDetailActivity activity) {

      membersInjector.a(activity);
    }
  }

  private final class RegisterActivitySubcomponentBuilder
      extends RegisterActivityModule.RegisterActivitySubcomponent.Builder {
    private RegisterActivity registerActivity;

    @Override
    public void b(RegisterActivity activity) {
      this.registerActivity = a.b.g.a(activity);
    }

    @Override
    public RegisterActivityModule.RegisterActivitySubcomponent a() {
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
     * Declared with its type, unlike most siblings, so the injector's create call is type-checked.
     */
    private javax.a.a_2<RegisterPresenter> presenterProvider;

    private a.a_2<RegisterActivity> membersInjector;

    private RegisterActivitySubcomponentImpl(
        DaggerAppComponent.RegisterActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.RegisterActivitySubcomponentBuilder builder) {
      this.presenterProvider =
          RegisterPresenter_Factory.create(
              a.b.f_2.a(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = RegisterActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void a(RegisterActivity activity) {

      membersInjector.a(activity);
    }
  }

  private final class SearchActivitySubcomponentBuilder
      extends SearchActivityModule.SearchActivitySubcomponent.Builder {
    private SearchActivity searchActivity;

    @Override
    public void b(SearchActivity activity) {
      this.searchActivity = a.b.g.a(activity);
    }

    @Override
    public SearchActivityModule.SearchActivitySubcomponent a() {
      if (searchActivity == null) {
        throw new IllegalStateException(
            SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.SearchActivitySubcomponentImpl(this);
    }
  }

  private final class SearchActivitySubcomponentImpl
      implements SearchActivityModule.SearchActivitySubcomponent {
    private javax.a.a_2 presenterProvider;

    private a.a_2<SearchActivity> membersInjector;

    private SearchActivitySubcomponentImpl(
        DaggerAppComponent.SearchActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.SearchActivitySubcomponentBuilder builder) {
      this.presenterProvider =
          SearchPresenter_Factory.create(
              a.b.f_2.a(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = SearchActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void a(SearchActivity activity) {

      membersInjector.a(activity);
    }
  }

  private final class ArticleSectorActivitySubcomponentBuilder
      extends ArticleSectorActivityModule.ArticleSectorActivitySubcomponent.Builder {
    private ArticleSectorActivity articleSectorActivity;

    @Override
    public void b(ArticleSectorActivity activity) {
      this.articleSectorActivity = a.b.g.a(activity);
    }

    @Override
    public ArticleSectorActivityModule.ArticleSectorActivitySubcomponent a() {
      if (articleSectorActivity == null) {
        throw new IllegalStateException(
            ArticleSectorActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.ArticleSectorActivitySubcomponentImpl(this);
    }
  }

  private final class ArticleSectorActivitySubcomponentImpl
      implements ArticleSectorActivityModule.ArticleSectorActivitySubcomponent {
    private javax.a.a_2<ArticleSectorPresenter> presenterProvider;

    private a.a_2<ArticleSectorActivity> membersInjector;

    private ArticleSectorActivitySubcomponentImpl(
        DaggerAppComponent.ArticleSectorActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.ArticleSectorActivitySubcomponentBuilder builder) {
      this.presenterProvider =
          ArticleSectorPresenter_Factory.create(
              a.b.f_2.a(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = ArticleSectorActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void a(ArticleSectorActivity activity) {

      membersInjector.a(activity);
    }
  }

  private final class ArticleDetailActivitySubcomponentBuilder
      extends ArticleDetailActivityModule.ArticleDetailActivitySubcomponent.Builder {
    private ArticleDetailActivity articleDetailActivity;

    @Override
    public void b(ArticleDetailActivity activity) {
      this.articleDetailActivity = a.b.g.a(activity);
    }

    @Override
    public ArticleDetailActivityModule.ArticleDetailActivitySubcomponent a() {
      if (articleDetailActivity == null) {
        throw new IllegalStateException(
            ArticleDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.ArticleDetailActivitySubcomponentImpl(this);
    }
  }

  private final class ArticleDetailActivitySubcomponentImpl
      implements ArticleDetailActivityModule.ArticleDetailActivitySubcomponent {
    private javax.a.a_2 presenterProvider;

    private a.a_2<ArticleDetailActivity> membersInjector;

    private ArticleDetailActivitySubcomponentImpl(
        DaggerAppComponent.ArticleDetailActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.ArticleDetailActivitySubcomponentBuilder builder) {
      // One of only two presenter factories, along with Bookmark's, that also receives the
      // BoxStore provider, in last position.
      this.presenterProvider =
          ArticleDetailPresenter_Factory.create(
              a.b.f_2.a(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider,
              DaggerAppComponent.this.boxStoreProvider);
      // Here the argument order is presenter, then SessionManager, the reverse of VideoDetail's.
      // Because presenterProvider is a raw type, it would compile in either slot with only an
      // unchecked warning. Keep the order matched to this injector's create parameters.
      this.membersInjector =
          ArticleDetailActivityMembersInjector.create(
              presenterProvider, DaggerAppComponent.this.sessionManagerProvider);
    }

    @Override
    public void a(ArticleDetailActivity activity) {

      membersInjector.a(activity);
    }
  }

  /**
   * Fragment builders follow the activity contract: b(fragment) must precede a().
   */
  private final class VideoFragmentSubcomponentBuilder
      extends VideoFragmentModule.VideoFragmentSubcomponent.Builder {
    private VideoFragment videoFragment;

    @Override
    public void b(VideoFragment fragment) {
      this.videoFragment = a.b.g.a(fragment);
    }

    @Override
    public VideoFragmentModule.VideoFragmentSubcomponent a() {
      if (videoFragment == null) {
        throw new IllegalStateException(
            VideoFragment.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.VideoFragmentSubcomponentImpl(this);
    }
  }

  /**
   * The only fragment whose injector receives the SessionManager provider directly.
   */
  private final class VideoFragmentSubcomponentImpl
      implements VideoFragmentModule.VideoFragmentSubcomponent {
    private javax.a.a_2<VideoPresenter> presenterProvider;

    private a.a_2<VideoFragment> membersInjector;

    private VideoFragmentSubcomponentImpl(
        DaggerAppComponent.VideoFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(DaggerAppComponent.VideoFragmentSubcomponentBuilder builder) {
      this.presenterProvider =
          VideoPresenter_Factory.create(
              a.b.f_2.a(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      // Same session-then-presenter order as VideoDetail.
      this.membersInjector =
          VideoFragmentMembersInjector.create(
              DaggerAppComponent.this.sessionManagerProvider, presenterProvider);
    }

    @Override
    public void a(VideoFragment fragment) {

      membersInjector.a(fragment);
    }
  }

  private final class OnboardActivitySubcomponentBuilder
      extends OnboardActivityModule.OnboardActivitySubcomponent.Builder {
    private OnboardActivity onboardActivity;

    @Override
    public void b(OnboardActivity activity) {
      this.onboardActivity = a.b.g.a(activity);
    }

    @Override
    public OnboardActivityModule.OnboardActivitySubcomponent a() {
      if (onboardActivity == null) {
        throw new IllegalStateException(
            OnboardActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.OnboardActivitySubcomponentImpl(this);
    }
  }

  private final class OnboardActivitySubcomponentImpl
      implements OnboardActivityModule.OnboardActivitySubcomponent {
    private javax.a.a_2 presenterProvider;

    private a.a_2<OnboardActivity> membersInjector;

    private OnboardActivitySubcomponentImpl(
        DaggerAppComponent.OnboardActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.OnboardActivitySubcomponentBuilder builder) {
      this.presenterProvider =
          OnboardPresenter_Factory.create(
              a.b.f_2.a(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = OnboardActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void a(OnboardActivity activity) {

      membersInjector.a(activity);
    }
  }

  private final class ArticleFragmentSubcomponentBuilder
      extends ArticleFragmentModule.ArticleFragmentSubcomponent.Builder {
    private ArticleFragment articleFragment;

    @Override
    public void b(ArticleFragment fragment) {
      this.articleFragment = a.b.g.a(fragment);
    }

    @Override
    public ArticleFragmentModule.ArticleFragmentSubcomponent a() {
      if (articleFragment == null) {
        throw new IllegalStateException(
            ArticleFragment.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.ArticleFragmentSubcomponentImpl(this);
    }
  }

  private final class ArticleFragmentSubcomponentImpl
      implements ArticleFragmentModule.ArticleFragmentSubcomponent {
    private javax.a.a_2 presenterProvider;

    private a.a_2<ArticleFragment> membersInjector;

    private ArticleFragmentSubcomponentImpl(
        DaggerAppComponent.ArticleFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.ArticleFragmentSubcomponentBuilder builder) {
      this.presenterProvider =
          ArticlePresenter_Factory.create(
              a.b.f_2.a(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = ArticleFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void a(ArticleFragment fragment) {

      membersInjector.a(fragment);
    }
  }

  private final class BookmarkFragmentSubcomponentBuilder
      extends BookmarkFragmentModule.BookmarkFragmentSubcomponent.Builder {
    private BookmarkFragment bookmarkFragment;

    @Override
    public void b(BookmarkFragment fragment) {
      this.bookmarkFragment = a.b.g.a(fragment);
    }

    @Override
    public BookmarkFragmentModule.BookmarkFragmentSubcomponent a() {
      if (bookmarkFragment == null) {
        throw new IllegalStateException(
            BookmarkFragment.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.BookmarkFragmentSubcomponentImpl(this);
    }
  }

  private final class BookmarkFragmentSubcomponentImpl
      implements BookmarkFragmentModule.BookmarkFragmentSubcomponent {
    private javax.a.a_2 presenterProvider;

    private a.a_2<BookmarkFragment> membersInjector;

    private BookmarkFragmentSubcomponentImpl(
        DaggerAppComponent.BookmarkFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(
        DaggerAppComponent.BookmarkFragmentSubcomponentBuilder builder) {
      // The BoxStore provider is added last here, matching ArticleDetail's factory call.
      this.presenterProvider =
          BookmarkPresenter_Factory.create(
              a.b.f_2.a(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider,
              DaggerAppComponent.this.boxStoreProvider);
      this.membersInjector = BookmarkFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void a(BookmarkFragment fragment) {

      membersInjector.a(fragment);
    }
  }

  private final class AboutFragmentSubcomponentBuilder
      extends AboutFragmentModule.AboutFragmentSubcomponent.Builder {
    private AboutFragment aboutFragment;

    @Override
    public void b(AboutFragment fragment) {
      this.aboutFragment = a.b.g.a(fragment);
    }

    @Override
    public AboutFragmentModule.AboutFragmentSubcomponent a() {
      if (aboutFragment == null) {
        throw new IllegalStateException(
            AboutFragment.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.AboutFragmentSubcomponentImpl(this);
    }
  }

  private final class AboutFragmentSubcomponentImpl
      implements AboutFragmentModule.AboutFragmentSubcomponent {
    private javax.a.a_2 presenterProvider;

    private a.a_2<AboutFragment> membersInjector;

    private AboutFragmentSubcomponentImpl(
        DaggerAppComponent.AboutFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(DaggerAppComponent.AboutFragmentSubcomponentBuilder builder) {
      this.presenterProvider =
          AboutPresenter_Factory.create(
              a.b.f_2.a(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = AboutFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void a(AboutFragment fragment) {

      membersInjector.a(fragment);
    }
  }

  private final class DownloadFragmentSubcomponentBuilder
      extends DownloadFragmentModule.DownloadFragmentSubcomponent.Builder {
    private DownloadFragment downloadFragment;

    @Override
    public void b(DownloadFragment fragment) {
      this.downloadFragment = a.b.g.a(fragment);
    }

    @Override
    public DownloadFragmentModule.DownloadFragmentSubcomponent a() {
      if (downloadFragment == null) {
        throw new IllegalStateException(
            DownloadFragment.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent.DownloadFragmentSubcomponentImpl(this);
    }
  }

  private final class DownloadFragmentSubcomponentImpl
      implements DownloadFragmentModule.DownloadFragmentSubcomponent {
    private javax.a.a_2 presenterProvider;

    private a.a_2<DownloadFragment> membersInjector;

    private DownloadFragmentSubcomponentImpl(
        DaggerAppComponent.DownloadFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(DaggerAppComponent.DownloadFragmentSubcomponentBuilder builder) {
      this.presenterProvider =
          DownloadPresenter_Factory.create(
              a.b.f_2.a(),
              DaggerAppComponent.this.compositeDisposableProvider,
              DaggerAppComponent.this.apiServiceProvider,
              DaggerAppComponent.this.sessionManagerProvider);
      this.membersInjector = DownloadFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void a(DownloadFragment fragment) {

      membersInjector.a(fragment);
    }
  }

  /**
   * Static, so builder() can create it without a component instance. It holds the two modules and
   * the MyApp until build().
   */
  private static final class DaggerAppComponentBuilder
      implements MyAppSubcomponent.Builder {
    private CoreModule coreModule;

    private AppModule appModule;

    private MyApp app;

    /**
     * Interface entry point; delegates to setApp and returns the same builder for chaining.
     */
    @Override
    public MyAppSubcomponent.Builder app(MyApp app) {
      return setApp(app);
    }

    /**
     * Unset modules are replaced by new default instances, and those instances stay on the
     * builder. Calling build() again therefore yields a second component that shares the same
     * CoreModule and AppModule objects. The modules are assigned before the app check, so even a
     * failing build leaves them set. The MyApp has no default: without app(...) this throws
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
      return new DaggerAppComponent(this);
    }

    /**
     * Returns the concrete builder type, while app(...) is the interface-typed route to the same
     * field. A later call replaces an earlier MyApp.
     */
    public DaggerAppComponent.DaggerAppComponentBuilder setApp(MyApp app) {
      this.app = a.b.g.a(app);
      return this;
    }
  }
}
