/*
 * Builds the ObjectBox BoxStoreBuilder for a store that holds only Article. buildModel encodes the
 * schema into bytes with ModelBuilder. createBoxStoreBuilder passes those bytes, together with
 * ArticleEntityInfo.instance, to the builder, so the entity and property ids here line up with
 * those in ArticleEntityInfo.
 */
package org.taldabex.forbilinstitue.model.response.article;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class ArticleModel {
    public static BoxStoreBuilder createBoxStoreBuilder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(buildModel());

        builder.entity(ArticleEntityInfo.instance);

        return builder;
    }

    private static byte[] buildModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id and the last property id name the highest ids in use, each with its
        // uid: entity 1 here, and property 29 (readCount) on the entity below.
        modelBuilder.lastEntityId(1, 4232358624330843610L);
        // No indexes or relations exist, so both are given as 0.
        modelBuilder.lastIndexId(0, 0);
        modelBuilder.lastRelationId(0, 0);

        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Article");
        entityBuilder.id(1, 4232358624330843610L).lastPropertyId(29, 3600220057798398744L);
        entityBuilder.flags(1);
        // Each property id here equals the second argument of the matching Property in
        // ArticleEntityInfo; the ids 17, 19, 21 and 22 in the range 14 to 29 belong to no
        // property.
        entityBuilder.property("articleSlug", 9).id(25, 8790847579989195077L);
        entityBuilder.property("author", 9).id(14, 1532199151937725683L);
        entityBuilder.property("category", 9).id(15, 6090844005820442584L);
        entityBuilder.property("content", 9).id(16, 7361033139613903135L);
        entityBuilder.property("createdAt", 9).id(26, 5568608357318645371L);
        entityBuilder.property("excerpt", 9).id(18, 4170364252701861886L);
        entityBuilder.property("featuredImage", 9).id(27, 8036345592701739759L);
        entityBuilder.property("id", 6).id(20, 7733140652039927515L).flags(129);
        entityBuilder.property("publishedAt", 9).id(28, 8817071695502707435L);
        entityBuilder.property("readCount", 6).id(29, 3600220057798398744L).flags(2);
        entityBuilder.property("status", 9).id(23, 6028007111498594482L);
        entityBuilder.property("title", 9).id(24, 6751053125950149038L);
        entityBuilder.entityDone();
        return modelBuilder.build();
    }
}
