/*
 * Maps each page constant to four fixed string keys, each returned by that constant's own override
 * of the abstract getters at the end. Callers pick a constant and read the key they need: the A/B
 * config store key, the task id, the real-show store key or the business id. No state is held, and
 * each call returns the same literal.
 */
package com.kuaishou.eve.kit.rerank;

public enum BizPage {

    MAIN_HOT {
        @Override
        public String getRankABConfigStoreKey() {
            return "MAIN_APP";
        }

        @Override
        public String getTaskId() {
            return "001";
        }

        @Override
        public String getRealshowStoreKey() {
            return "nasaHot";
        }

        @Override
        public String getBizId() {
            return "main_hot";
        }
    },
    THANOS_HOT {
        @Override
        public String getRankABConfigStoreKey() {
            return "THANOS";
        }

        @Override
        public String getTaskId() {
            // THANOS_HOT reports the literal task id "unknown".
            return "unknown";
        }

        @Override
        public String getRealshowStoreKey() {
            return "thanosHot";
        }

        @Override
        public String getBizId() {
            return "thanos";
        }
    },
    GAMORA {
        @Override
        public String getRankABConfigStoreKey() {
            return "GAMORA";
        }

        @Override
        public String getTaskId() {
            return "GamoraRerank";
        }

        @Override
        public String getRealshowStoreKey() {
            return "featuredHot";
        }

        @Override
        public String getBizId() {
            return "featured";
        }
    },
    FOUNTAIN {
        @Override
        public String getRankABConfigStoreKey() {
            return "FOUNTAIN";
        }

        @Override
        public String getTaskId() {
            return "HotSlideRerank";
        }

        @Override
        public String getRealshowStoreKey() {
            return "hotSlide";
        }

        @Override
        public String getBizId() {
            return "hot_slide";
        }
    },
    MAIN_FOLLOW {
        @Override
        public String getRankABConfigStoreKey() {
            return "MAIN_FOLLOW";
        }

        @Override
        public String getTaskId() {
            return "mainfollow";
        }

        @Override
        public String getRealshowStoreKey() {
            return "mainFollow";
        }

        @Override
        public String getBizId() {
            return "main_follow";
        }
    },
    /**
     * NEBULA_HOT returns the same real-show store key ("thanosHot") and business id ("thanos") as
     * THANOS_HOT, so code keyed by either value cannot tell these two pages apart; only the A/B
     * config key and the task id differ.
     */
    NEBULA_HOT {
        @Override
        public String getRankABConfigStoreKey() {
            return "NEBULA";
        }

        @Override
        public String getTaskId() {
            return "NebulaSlideRerank";
        }

        @Override
        public String getRealshowStoreKey() {
            return "thanosHot";
        }

        @Override
        public String getBizId() {
            return "thanos";
        }
    };


    /**
     * Every constant must override all four getters; a new constant that skips one will not
     * compile, because these are abstract.
     */
    public abstract String getRankABConfigStoreKey();

    public abstract String getTaskId();

    public abstract String getRealshowStoreKey();

    public abstract String getBizId();
};
