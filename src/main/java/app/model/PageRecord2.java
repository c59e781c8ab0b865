/*
 * Holds a page's id, name, url and type in public fields with getters; only id has a setter. The
 * three-argument constructor leaves id null until setId is called.
 */
package app.model;

public class PageRecord2 {
    public Long id;
    public String name;
    public String url;
    /**
     * With the no-argument constructor, type stays 0.
     */
    public int type = 0;

    public PageRecord2() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public PageRecord2(Long id, String name, String url, int type) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.type = type;
    }

    public PageRecord2(String name, String url, int type) {
        this.name = name;
        this.url = url;
        this.type = type;
    }
}
