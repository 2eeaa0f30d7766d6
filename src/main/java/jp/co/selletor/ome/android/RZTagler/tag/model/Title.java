package jp.co.selletor.ome.android.RZTagler.tag.model;

/**
 * Title data class
 */
public class Title extends ModelObject {
    private String objectId;
    private int isDirectory;
    private int childCount;
    private String parentId;
    private String title;
    private String date;
    private String creator;
    private String author;
    private String genre;
    private String aribType;
    private long size;
    private String duration;
    private String url;
    private String protocolInfo;
    private int dirType;

    /**
     * Constructor
     */
    public Title() {
    }

    /**
     * Constructor
     *
     * @param objectId object ID
     * @param isDirectory whether the object is a directory
     * @param title title of the object
     * @param childCount the number of childs in the object
     */
    public Title(String objectId, int isDirectory, String title, int childCount) {
        // Delegates to the no-argument constructor so every field starts at its Java default
        // before the supplied values are set.
        this();
        this.objectId = objectId;
        this.isDirectory = isDirectory;
        this.title = title;
        // Fixed placeholder values: every Title built through this constructor, or the two that
        // chain to it, has the same duration, protocolInfo and url regardless of the arguments.
        this.duration = "01:30:00";
        this.childCount = childCount;
        this.protocolInfo = "demo_title_protocolinfo";
        this.url = "demo_title_protocolinfo";
    }

    /**
     * Constructor
     *
     * @param objectId object ID
     * @param parentId parent object ID
     * @param isDirectory whether the object is a directory
     * @param title title of the object
     * @param childCount the number of childs in the object
     */
    public Title(String objectId, String parentId, int isDirectory, String title, int childCount) {
        // Chains through the four-argument constructor, so parentId is the only field this
        // overload adds on top of those fixed placeholder values.
        this(objectId, isDirectory, title, childCount);
        this.parentId = parentId;
    }

    /**
     * Constructor
     *
     * @param objectId object ID
     * @param isDirectory whether the object is a directory
     * @param parentId parent object ID
     * @param title title of the object
     * @param childCount the number of childs in the object
     * @param date broadcast date
     * @param genre genre
     * @param aribType type of program (based on ARIB)
     */
    public Title(String objectId, int isDirectory, String parentId, String title, int childCount, String date,
            String genre, String aribType) {
        // Inherits the fixed duration, protocolInfo and url from the base constructor chain; date,
        // genre and aribType are the only additions.
        this(objectId, parentId, isDirectory, title, childCount);
        this.date = date;
        this.genre = genre;
        this.aribType = aribType;
    }

    /**
     * Constructor
     *
     * @param objectId object ID
     * @param isDirectory whether the object is a directory
     * @param childCount the number of childs in the object
     * @param parentId parent object ID
     * @param title title of the object
     * @param date broadcast date
     * @param creator created name
     * @param author owner name
     * @param genre genre
     * @param aribType type of program (based on ARIB)
     * @param size file size
     * @param duration time
     * @param url url
     * @param protocolInfo protocol info
     * @param dirType dirType
     */
    public Title(String objectId, int isDirectory, int childCount, String parentId, String title, String date,
            String creator, String author, String genre, String aribType, long size, String duration, String url,
            String protocolInfo, int dirType) {
        // Assigns every field directly without chaining, so unlike the shorter constructors
        // nothing is filled with placeholder values; a null argument is stored as null.
        this.objectId = objectId;
        this.isDirectory = isDirectory;
        this.childCount = childCount;
        this.parentId = parentId;
        this.title = title;
        this.date = date;
        this.creator = creator;
        this.author = author;
        this.genre = genre;
        this.aribType = aribType;
        this.size = size;
        this.duration = duration;
        this.url = url;
        this.protocolInfo = protocolInfo;
        this.dirType = dirType;
    }

    /**
     * Returns a clone of the object
     */
    @Override
    protected Title clone() {
        // A shallow field copy: the clone shares the same String references, which is sufficient
        // because String is immutable and the other fields are primitives.
        Title cloned = null;

        try {
            // Relies on ModelObject allowing clone; if CloneNotSupportedException is thrown the
            // trace is printed and null is returned, so callers must handle a null result.
            cloned = (Title) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return cloned;
    }

    /**
     * Compares the object
     */
    @Override
    public int compareTo(Object another) {
        // Always returns 0, so every Title compares equal to any object and sorting by this
        // ordering leaves elements in their existing relative order.
        return 0;
    }

    /**
     * Gets program type (based on ARIB)
     *
     * @return aribType
     */
    public String getAribType() {
        return aribType;
    }

    /**
     * Gets owner name
     *
     * @return author
     */
    public String getAuthor() {
        return author;
    }

    /**
     * Gets number of child
     *
     * @return childCount
     */
    public int getChildCount() {
        return childCount;
    }

    /**
     * Gets created name
     *
     * @return creator
     */
    public String getCreator() {
        return creator;
    }

    /**
     * Gets broadcast date
     *
     * @return date
     */
    public String getDate() {
        return date;
    }

    /**
     * Gets DirType
     *
     * @return dirType
     */
    public int getDirType() {
        return dirType;
    }

    /**
     * Gets duration
     *
     * @return duration
     */
    public String getDuration() {
        // Formatted text such as "01:30:00" in the placeholder constructors; no parsing or
        // validation is applied here.
        return duration;
    }

    /**
     * Gets genre
     *
     * @return genre
     */
    public String getGenre() {
        return genre;
    }

    /**
     * Gets whether the object is a directory
     *
     * @return isDirectory
     */
    public int getIsDirectory() {
        // An int flag rather than a boolean; the fourth constructor stores whatever integer it is
        // given.
        return isDirectory;
    }

    /**
     * Gets object ID
     *
     * @return objectId
     */
    public String getObjectId() {
        return objectId;
    }

    /**
     * Gets parent object ID
     *
     * @return parentId
     */
    public String getParentId() {
        return parentId;
    }

    /**
     * Gets protocol info
     *
     * @return protocolInfo
     */
    public String getProtocolInfo() {
        return protocolInfo;
    }

    /**
     * Gets file size
     *
     * @return size
     */
    public long getSize() {
        return size;
    }

    /**
     * Gets title of an object
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets url
     *
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets type of program (based on ARIB)
     *
     * @param aribType the aribType to set
     */
    public void setAribType(String aribType) {
        this.aribType = aribType;
    }

    /**
     * Sets owner name
     *
     * @param author the author to set
     */
    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Sets number of child
     *
     * @param childCount the childCount to set
     */
    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    /**
     * Sets created name
     *
     * @param creator the creator to set
     */
    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * Sets broadcast date
     *
     * @param date the date to set
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Sets dirType
     *
     * @param dirType the dirType to set
     */
    public void setDirType(int dirType) {
        this.dirType = dirType;
    }

    /**
     * Sets duration
     *
     * @param duration the duration to set
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Sets genre
     *
     * @param genre the genre to set
     */
    public void setGenre(String genre) {
        this.genre = genre;
    }

    /**
     * Sets whether the object is a directory
     *
     * @param isDirectory the isDirectory to set
     */
    public void setIsDirectory(int isDirectory) {
        this.isDirectory = isDirectory;
    }

    /**
     * Sets object ID
     *
     * @param objectId the objectId to set
     */
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * Sets parent object ID
     *
     * @param parentId the parentId to set
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Sets protocol info
     *
     * @param protocolInfo the protocolInfo to set
     */
    public void setProtocolInfo(String protocolInfo) {
        this.protocolInfo = protocolInfo;
    }

    /**
     * Sets file size
     *
     * @param size the size to set
     */
    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Sets title of an object
     *
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets url
     *
     * @param url the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
