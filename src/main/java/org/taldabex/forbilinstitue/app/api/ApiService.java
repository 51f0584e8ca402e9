/*
 * Declares the app's HTTP endpoints as a Retrofit interface, where each method maps to a relative
 * path and returns an RxJava Observable of the parsed response. Values reach the server as URL
 * query parameters, path segments or form-encoded fields, depending on each parameter's
 * annotation. Most listing calls take a language query, so the same endpoint serves content per
 * language. The calls for categories and for posting comments take the Authorization header value
 * as an argument, so callers must hold and pass the token themselves.
 */
package org.taldabex.forbilinstitue.app.api;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

import org.taldabex.forbilinstitue.model.response.announcement.Announcement;
import org.taldabex.forbilinstitue.model.response.article.Article;
import org.taldabex.forbilinstitue.model.response.article.HomeFeed;
import org.taldabex.forbilinstitue.model.response.article2.ArticleResponse;
import org.taldabex.forbilinstitue.model.response.articlelist.ArticleListResponse;
import org.taldabex.forbilinstitue.model.response.auth.LoginResponse;
import org.taldabex.forbilinstitue.model.response.category.CategoryListResponse;
import org.taldabex.forbilinstitue.model.response.comment.CommentResponse;
import org.taldabex.forbilinstitue.model.response.onboard.OnboardItem;
import org.taldabex.forbilinstitue.model.response.resource.ResourceResponse;

public interface ApiService {
    @GET("onboarding")
    Observable<List<OnboardItem>> getOnboarding();

    /**
     * Login, registration and Google sign-in all return the same LoginResponse shape, sent as form
     * fields in the request body.
     */
    @FormUrlEncoded @POST("auth/login")
    Observable<LoginResponse> login(@Field("email") String email,
                             @Field("password") String password);

    @FormUrlEncoded @POST("auth/register")
    Observable<LoginResponse> register(@Field("name") String name,
                                @Field("email") String email,
                                @Field("username") String username,
                                @Field("password") String password);

    /**
     * The Google account identifier is sent under the id_identifier field, next to the email and
     * name.
     */
    @FormUrlEncoded @POST("auth/social/google")
    Observable<LoginResponse> loginWithGoogle(@Field("id_identifier") String id,
                                       @Field("email") String email,
                                       @Field("name") String name);

    /**
     * The token argument is sent verbatim as the header value; nothing here adds a scheme prefix,
     * so the caller supplies the full string.
     */
    @GET("category")
    @Headers("Accept: application/json")
    Observable<CategoryListResponse> getCategories(@Header("Authorization") String token,
                                            @Query("language") String language);

    @GET("article")
    Observable<HomeFeed> getArticles(@Query("language") String language);

    /**
     * The fixed limit stays in the path and Retrofit appends the two query parameters after it.
     * For example, search "tea" and language "en" give
     * article/all?limit=50&search=tea&language=en.
     */
    @GET("article/all?limit=50")
    Observable<ArticleListResponse> searchArticles(@Query("search") String query,
                                            @Query("language") String language);

    /**
     * The int id fills the {id} segment, so categoryId 7 requests article/category/7 with the
     * language query appended.
     */
    @GET("article/category/{id}")
    Observable<ArticleListResponse> getCategoryArticles(@Path("id") int categoryId,
                                                 @Query("language") String language);

    /**
     * Unlike the listing calls, detail and comment lookups take no language parameter and are
     * keyed only by id.
     */
    @GET("article/detail/{id}")
    Observable<Article> getArticleDetail(@Path("id") int id);

    @GET("article/{id}/comment")
    Observable<List<CommentResponse>> getArticleComments(@Path("id") int id);

    /**
     * The comment text goes in the form body under "comment", and the id picks the article in the
     * path.
     */
    @FormUrlEncoded @Headers("Accept: application/json")
    @POST("article/{id}/comment")
    Observable<CommentResponse> postArticleComment(@Header("Authorization") String token,
                                            @Path("id") int id,
                                            @Field("comment") String text);

    /**
     * Videos decode into ArticleResponse from the article2 model package, not into the HomeFeed
     * type used for articles.
     */
    @GET("video")
    Observable<ArticleResponse> getVideos(@Query("language") String language);

    @GET("video/{id}/comment")
    Observable<List<CommentResponse>> getVideoComments(@Path("id") int id);

    @FormUrlEncoded @Headers("Accept: application/json")
    @POST("video/{id}/comment")
    Observable<CommentResponse> postVideoComment(@Header("Authorization") String token,
                                          @Path("id") int id,
                                          @Field("comment") String text);

    @GET("download")
    Observable<ResourceResponse> getDownloads(@Query("language") String language);

    @GET("pages")
    Observable<List<Announcement>> getPages(@Query("language") String language);

    /**
     * The response type is ResponseBody rather than a model class, so no body shape is expected.
     */
    @FormUrlEncoded @POST("contact/add")
    Observable<ResponseBody> submitContact(@Field("name") String name,
                          @Field("email") String email,
                          @Field("subject") String subject,
                          @Field("message") String message);
}
