/*
 * Describes one resource as Gson maps it from JSON: a file link and name, a size, an id, an image
 * link and a title.
 */
package org.taldabex.forbilinstitue.model.response.resource;

import com.google.gson.annotations.SerializedName;

public class ResourceItem {

    @SerializedName("file")
    private String fileUrl;

    @SerializedName("filename")
    private String fileName;

    /**
     * The size is kept as the string the server sends; nothing here parses it into a number.
     */
    @SerializedName("filesize")
    private String fileSize;

    @SerializedName("id")
    private Long id;

    @SerializedName("image")
    private String imageUrl;

    @SerializedName("title")
    private String title;

    public ResourceItem() {
    }

    /**
     * Sets only id and title, leaving the file, size and image fields null.
     */
    public ResourceItem(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
