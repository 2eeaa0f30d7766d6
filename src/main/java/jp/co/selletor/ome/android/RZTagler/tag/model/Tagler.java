package jp.co.selletor.ome.android.RZTagler.tag.model;

/**
 * Plain holder with public fields and no accessors; int fields default to 0 and String fields to
 * null until assigned.
 */
public class Tagler {

    /**
     * The username
     */
    public String name;

    /**
     * Level value
     */
    public String level;

    /**
     * Image icon
     */
    public String pficn;

    /**
     * Profile type
     */
    public int pftyp;
    /**
     * Profile string
     */
    public String pfstr;
    /**
     * Skill rating (sr0)
     */
    public int sr0;
    /**
     * Skill rating (sr5)
     */
    public int sr5;
    /**
     * Skill rating (sr5n)
     */
    public int sr5n;
}
