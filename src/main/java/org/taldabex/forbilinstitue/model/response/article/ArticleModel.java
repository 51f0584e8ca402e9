package org.taldabex.forbilinstitue.model.response.article;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class ArticleModel {
    /**
     * Returns a store builder registered with Article as its only entity.
     */
    public static BoxStoreBuilder createBoxStoreBuilder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(buildModel());

        builder.a(ArticleEntityInfo.instance);

        return builder;
    }

    /**
     * Builds the schema bytes. Each field's id and long number must match ArticleEntityInfo;
     * readCount, for example, uses 29 in both places.
     */
    private static byte[] buildModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Uses the same id and number as the Article entity below.
        modelBuilder.a(1, 4232358624330843610L);
        modelBuilder.b(0, 0);
        modelBuilder.c(0, 0);

        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.a("Article");
        // The second pair repeats the readCount line, 29 with the same long value. Keep the two in
        // step.
        entityBuilder.a(1, 4232358624330843610L).b(29, 3600220057798398744L);
        entityBuilder.a(1);
        entityBuilder.a("articleSlug", 9).a(25, 8790847579989195077L);
        entityBuilder.a("author", 9).a(14, 1532199151937725683L);
        entityBuilder.a("category", 9).a(15, 6090844005820442584L);
        entityBuilder.a("content", 9).a(16, 7361033139613903135L);
        entityBuilder.a("createdAt", 9).a(26, 5568608357318645371L);
        entityBuilder.a("excerpt", 9).a(18, 4170364252701861886L);
        entityBuilder.a("featuredImage", 9).a(27, 8036345592701739759L);
        entityBuilder.a("id", 6).a(20, 7733140652039927515L).a(133);
        entityBuilder.a("publishedAt", 9).a(28, 8817071695502707435L);
        entityBuilder.a("readCount", 6).a(29, 3600220057798398744L).a(2);
        entityBuilder.a("status", 9).a(23, 6028007111498594482L);
        entityBuilder.a("title", 9).a(24, 6751053125950149038L);
        entityBuilder.b();
        return modelBuilder.a();
    }
}
