/*
 * Describes the Article entity to ObjectBox. It gives the entity's name, entity id 1, its twelve
 * properties, and the id property as primary key. It also says how to read an object's key and how
 * to create its cursor. ArticleModel registers the single instance with the store builder, and
 * ArticleCursor takes its property ids from the static Property fields here.
 */
package org.taldabex.forbilinstitue.model.response.article;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ArticleEntityInfo implements EntityInfo<Article> {

    public static final Class<Article> entityClass = Article.class;

    public static final CursorFactory<Article> cursorFactory = new ArticleCursor.Factory();

    static final ArticleIdGetter idGetter = new ArticleIdGetter();

    /**
     * Created before the Property fields below, which all take it as their owner; moving this line
     * after them would pass null to every Property.
     */
    public static final ArticleEntityInfo instance = new ArticleEntityInfo();

    /**
     * Each Property takes its position in allProperties, its model property id (the same number
     * ArticleModel gives that property), the Java type and the field name.
     */
    public static final Property articleSlugProperty = new Property(instance, 0,25,String.class,"articleSlug");
    public static final Property authorProperty = new Property(instance, 1,14,String.class,"author");
    public static final Property categoryProperty = new Property(instance, 2,15,String.class,"category");
    public static final Property contentProperty = new Property(instance, 3,16,String.class,"content");
    public static final Property createdAtProperty = new Property(instance, 4,26,String.class,"createdAt");
    public static final Property excerptProperty = new Property(instance, 5,18,String.class, "excerpt");
    public static final Property featuredImageProperty = new Property(instance, 6,27,String.class,"featuredImage");
    /**
     * The extra arguments mark this as the id property, with database name id; ArticleCursor.put
     * passes it as the key rather than as a value.
     */
    public static final Property idProperty = new Property(instance, 7,20,long.class,"id",true,"id");
    public static final Property publishedAtProperty = new Property(instance, 8,28,String.class,"publishedAt");
    public static final Property readCountProperty = new Property(instance, 9,29,Long.class,"readCount");
    public static final Property statusProperty = new Property(instance, 10,23,String.class,"status");
    public static final Property titleProperty = new Property(instance, 11,24,String.class,"title");

    public static final Property[] allProperties = new Property[]{articleSlugProperty, authorProperty, categoryProperty, contentProperty, createdAtProperty, excerptProperty, featuredImageProperty, idProperty, publishedAtProperty, readCountProperty, statusProperty, titleProperty};

    public static final Property primaryKey = idProperty;

    @Override
    public String getEntityName() {
        return "Article";
    }

    @Override
    public String getDbName() {
        return "Article";
    }

    @Override
    public Class<Article> getEntityClass() {
        return entityClass;
    }

    @Override
    public int getEntityId() {
        // Matches the entity id 1 that ArticleModel gives Article.
        return 1;
    }

    @Override
    public Property[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Property<Article> getIdProperty() {
        return primaryKey;
    }

    @Override
    public IdGetter<Article> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<Article> getCursorFactory() {
        return cursorFactory;
    }

    /**
     * Reads the key straight from the entity. ArticleCursor.getId returns this value.
     */
    static final class ArticleIdGetter implements IdGetter<Article> {
        @Override
        public long getId(Article object) {
            return object.getId();
        }

    }

}
