package app.evmero.config;

/**
 * A page as the analytics log describes it: its name, identity and event id, its parameters and
 * details, its page and action types and the page parameters shared by its events.
 */
public class Page {
    public String name;
    public String identity;
    public String eventId;
    public String params;
    public String details;
    public int pageType;
    public int actionType;
    public PageParams pageParams = new PageParams();

    public String getName() {
        return name;
    }

    public String getIdentity() {
        return identity;
    }

    public String getEventId() {
        return eventId;
    }

    public String getParams() {
        return params;
    }

    public String getDetails() {
        return details;
    }

    public int getPageType() {
        return pageType;
    }

    public int getActionType() {
        return actionType;
    }

    public PageParams getPageParams() {
        return pageParams;
    }

    public static class PageParams {
        public String pageId;
        public String pageUrl;
        public String refer;
        public String source;
        public int pageType;

        public String getPageId() {
            return pageId;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public String getRefer() {
            return refer;
        }

        public String getSource() {
            return source;
        }

        public int getPageType() {
            return pageType;
        }
    }
}
