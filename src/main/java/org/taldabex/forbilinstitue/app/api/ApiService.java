package org.taldabex.forbilinstitue.app.api;

import b.ad;

import d.c.c_2;
import d.c.f_2;
import d.c.i;
import d.c.k;
import d.c.o;
import d.c.s;
import d.c.t;

import io.a.e_2;

import java.util.List;

import org.taldabex.forbilinstitue.model.response.announcement.Announcement;
import org.taldabex.forbilinstitue.model.response.article.Article;
import org.taldabex.forbilinstitue.model.response.article.HomeFeed;
import org.taldabex.forbilinstitue.model.response.article2.ArticleResponse;
import org.taldabex.forbilinstitue.model.response.articlelist.ArticleListResponse;
import org.taldabex.forbilinstitue.model.response.auth.LoginResponse;
import org.taldabex.forbilinstitue.model.response.category.CategoryListResponse;
import org.taldabex.forbilinstitue.model.response.comment.CommentResponse;
import org.taldabex.forbilinstitue.model.response.onboarding.OnboardItem;
import org.taldabex.forbilinstitue.model.response.resource.ResourceResponse;

/**
 * Paths have no leading slash. Each string value names the exact field, query key, path slot or
 * header the server expects, so renaming a Java parameter is harmless but changing a string is
 * not.
 */
public interface ApiService {
    @f_2(a = "onboarding")
    e_2<List<OnboardItem>> getOnboarding();

    /**
     * Credentials go out as the fields email and password, with no Authorization header.
     */
    @d.c.e_2 @o(a = "auth/login")
    e_2<LoginResponse> login(@c_2(a = "email") String email,
                             @c_2(a = "password") String password);

    @d.c.e_2 @o(a = "auth/register")
    e_2<LoginResponse> register(@c_2(a = "name") String name,
                                @c_2(a = "email") String email,
                                @c_2(a = "username") String username,
                                @c_2(a = "password") String password);

    /**
     * The Google account id is sent under the field name id_identifier, not id.
     */
    @d.c.e_2 @o(a = "auth/social/google")
    e_2<LoginResponse> loginWithGoogle(@c_2(a = "id_identifier") String id,
                                       @c_2(a = "email") String email,
                                       @c_2(a = "name") String name);

    /**
     * Only this call and the two comment posts take an Authorization header. The token string is
     * sent exactly as passed, so any scheme prefix must already be part of it.
     */
    @f_2(a = "category")
    @k(a = "Accept: application/json")
    e_2<CategoryListResponse> getCategories(@i(a = "Authorization") String token,
                                            @t(a = "language") String language);

    @f_2(a = "article")
    e_2<HomeFeed> getArticles(@t(a = "language") String language);

    /**
     * The path fixes limit=50 for every search. The query text and language are passed as separate
     * values.
     */
    @f_2(a = "article/all?limit=50")
    e_2<ArticleListResponse> searchArticles(@t(a = "search") String query,
                                            @t(a = "language") String language);

    /**
     * The {id} slot in the path and the value on categoryId must keep the same name.
     */
    @f_2(a = "article/category/{id}")
    e_2<ArticleListResponse> getCategoryArticles(@s(a = "id") int categoryId,
                                                 @t(a = "language") String language);

    /**
     * Unlike the listing calls, detail and comment calls take no language.
     */
    @f_2(a = "article/detail/{id}")
    e_2<Article> getArticleDetail(@s(a = "id") int id);

    @f_2(a = "article/{id}/comment")
    e_2<List<CommentResponse>> getArticleComments(@s(a = "id") int id);

    /**
     * Posting uses the same path as the comment listing for that article. The methods differ only
     * in their annotations and the comment field.
     */
    @d.c.e_2 @k(a = "Accept: application/json")
    @o(a = "article/{id}/comment")
    e_2<CommentResponse> postArticleComment(@i(a = "Authorization") String token,
                                            @s(a = "id") int id,
                                            @c_2(a = "comment") String text);

    @f_2(a = "video")
    e_2<ArticleResponse> getVideos(@t(a = "language") String language);

    @f_2(a = "video/{id}/comment")
    e_2<List<CommentResponse>> getVideoComments(@s(a = "id") int id);

    @d.c.e_2 @k(a = "Accept: application/json")
    @o(a = "video/{id}/comment")
    e_2<CommentResponse> postVideoComment(@i(a = "Authorization") String token,
                                          @s(a = "id") int id,
                                          @c_2(a = "comment") String text);

    @f_2(a = "download")
    e_2<ResourceResponse> getDownloads(@t(a = "language") String language);

    @f_2(a = "pages")
    e_2<List<Announcement>> getPages(@t(a = "language") String language);

    /**
     * The response type is ad rather than a model class, so no body shape is expected.
     */
    @d.c.e_2 @o(a = "contact/add")
    e_2<ad> submitContact(@c_2(a = "name") String name,
                          @c_2(a = "email") String email,
                          @c_2(a = "subject") String subject,
                          @c_2(a = "message") String message);
}
