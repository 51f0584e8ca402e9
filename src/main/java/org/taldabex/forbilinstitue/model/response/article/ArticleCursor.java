/*
 * Writes an Article into ObjectBox as one put spread over three native collect calls. Each
 * property's numeric id comes from ArticleEntityInfo. The first call opens the record with
 * PUT_FLAG_FIRST, and the middle call adds four more strings. The last call closes the record with
 * PUT_FLAG_COMPLETE and returns the key, which put copies back into the entity. Factory lets the
 * store build this cursor for a transaction.
 */
package org.taldabex.forbilinstitue.model.response.article;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ArticleCursor extends Cursor<Article> {
    /**
     * Property ids are read once, at class load, from ArticleEntityInfo, so they are the same ids
     * that ArticleModel declares.
     */
    private final static ArticleEntityInfo.ArticleIdGetter ID_GETTER = ArticleEntityInfo.idGetter;

    private final static int __ID_articleSlug = ArticleEntityInfo.articleSlugProperty.id;
    private final static int __ID_author = ArticleEntityInfo.authorProperty.id;
    private final static int __ID_category = ArticleEntityInfo.categoryProperty.id;
    private final static int __ID_content = ArticleEntityInfo.contentProperty.id;
    private final static int __ID_createdAt = ArticleEntityInfo.createdAtProperty.id;
    private final static int __ID_excerpt = ArticleEntityInfo.excerptProperty.id;
    private final static int __ID_featuredImage = ArticleEntityInfo.featuredImageProperty.id;
    private final static int __ID_publishedAt = ArticleEntityInfo.publishedAtProperty.id;
    private final static int __ID_readCount = ArticleEntityInfo.readCountProperty.id;
    private final static int __ID_status = ArticleEntityInfo.statusProperty.id;
    private final static int __ID_title = ArticleEntityInfo.titleProperty.id;

    public ArticleCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ArticleEntityInfo.instance, boxStore);
    }

    @Override
    public final long getId(Article entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Article entity) {
        String articleSlug = entity.getArticleSlug();
        // A null value gets property id 0, which makes the collect call skip that slot, so null
        // strings are left out of the record rather than written.
        int __id1 = articleSlug != null ? __ID_articleSlug : 0;
        String author = entity.getAuthor();
        int __id2 = author != null ? __ID_author : 0;
        String category = entity.getCategory();
        int __id3 = category != null ? __ID_category : 0;
        String content = entity.getContent();
        int __id4 = content != null ? __ID_content : 0;

        // The first and complete flags mark the start and end of one record, so these three calls
        // together form a single put.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, articleSlug, __id2, author, __id3, category, __id4, content);

        String createdAt = entity.getCreatedAt();
        int __id5 = createdAt != null ? __ID_createdAt : 0;
        String excerpt = entity.getExcerpt();
        int __id6 = excerpt != null ? __ID_excerpt : 0;
        String featuredImage = entity.getFeaturedImage();
        int __id7 = featuredImage != null ? __ID_featuredImage : 0;
        String publishedAt = entity.getPublishedAt();
        int __id8 = publishedAt != null ? __ID_publishedAt : 0;

        collect400000(cursor, 0, 0,
                __id5, createdAt, __id6, excerpt, __id7, featuredImage, __id8, publishedAt);

        String status = entity.getStatus();
        int __id9 = status != null ? __ID_status : 0;
        String title = entity.getTitle();
        int __id10 = title != null ? __ID_title : 0;
        Long readCount = entity.getReadCount();
        int __id11 = readCount != null ? __ID_readCount : 0;

        // readCount is unboxed only when non-null, which avoids a NullPointerException; otherwise
        // both its id and its value are 0 and the slot is skipped. The unused string, byte-array
        // and numeric slots are padded with id 0.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id9, status, __id10, title, 0, null, 0, null, __id11, __id11 != 0 ? readCount : 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0);
        // Writing the returned key back means a later put of the same object updates that record
        // instead of adding another.
        entity.setId(id);
        return id;
    }
    /**
     * Reached through ArticleEntityInfo.cursorFactory to create a cursor for each transaction.
     */
    static final class Factory implements CursorFactory<Article> {
        @Override
        public Cursor<Article> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ArticleCursor(tx, cursor, boxStore);
        }
    }
}
