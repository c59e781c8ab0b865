/*
 * Holds the settings of a loading dialog as public final fields, filled once from a
 * DialogConfigBuilder whose setters each return the builder so calls can be chained before
 * build(). Each build() makes a separate config from the builder's values at that moment.
 */
package loadingdialog;

public final class DialogConfig {
   public final boolean loadingEnabled;
   public final String loadingTitle;
   public final boolean failEnabled;
   public final String failTitle;
   public final boolean cancelable;
   public final boolean autoDismiss;
   public final String successTitle;
   public final boolean showSuccess;
   public final boolean dismissOnFinish;
   public final boolean dismissOnBack;
   public final String message;

   /**
    * Copies every builder field one by one, so changing the builder after build() leaves this
    * config as it was.
    */
   public DialogConfig(DialogConfig.DialogConfigBuilder builder) {
      super();
      this.loadingEnabled = builder.loadingEnabled;
      this.loadingTitle = builder.loadingTitle;
      this.failEnabled = builder.failEnabled;
      this.failTitle = builder.failTitle;
      this.cancelable = builder.cancelable;
      this.autoDismiss = builder.autoDismiss;
      this.successTitle = builder.successTitle;
      this.showSuccess = builder.showSuccess;
      this.dismissOnFinish = builder.dismissOnFinish;
      this.dismissOnBack = builder.dismissOnBack;
      this.message = builder.message;
   }

   public final boolean isLoadingEnabled() {
      return this.loadingEnabled;
   }

   public final String getLoadingTitle() {
      return this.loadingTitle;
   }

   public final String getFailTitle() {
      return this.failTitle;
   }

   public final boolean isCancelable() {
      return this.cancelable;
   }

   public final boolean isAutoDismiss() {
      return this.autoDismiss;
   }

   public final String getSuccessTitle() {
      return this.successTitle;
   }

   public final boolean isShowSuccess() {
      return this.showSuccess;
   }

   public final boolean isDismissOnBack() {
      return this.dismissOnBack;
   }

   public static final class DialogConfigBuilder {
      /**
       * Defaults: every flag starts true except dismissOnFinish, which has no initializer and so
       * is false, and every text starts as an empty string; fields without a setter can still be
       * assigned directly because they are public.
       */
      public boolean loadingEnabled = true;
      public String loadingTitle = "";
      public boolean failEnabled = true;
      public String failTitle = "";
      public boolean cancelable = true;
      public boolean autoDismiss = true;
      public String successTitle = "";
      public boolean showSuccess = true;
      public boolean dismissOnFinish;
      public boolean dismissOnBack = true;
      public String message = "";

      /**
       * setLoadingTitle and setTitle write the same field, so whichever runs last decides the
       * title; none of the setters check for null, so a null value reaches the config as is.
       */
      public final DialogConfig.DialogConfigBuilder setLoadingTitle(String loadingDialogTitle) {
         this.loadingTitle = loadingDialogTitle;
         return this;
      }

      /** The title shown while loading. */
      public final DialogConfig.DialogConfigBuilder setTitle(String title) {
         this.loadingTitle = title;
         return this;
      }

      public final DialogConfig.DialogConfigBuilder setMessage(String message) {
         this.message = message;
         return this;
      }

      public final DialogConfig.DialogConfigBuilder setCancelable(boolean cancelable) {
         this.cancelable = cancelable;
         return this;
      }

      public final DialogConfig.DialogConfigBuilder setFailTitle(String failDialogTitle) {
         this.failTitle = failDialogTitle;
         return this;
      }

      public final DialogConfig.DialogConfigBuilder setAutoDismiss(boolean autoDismiss) {
         this.autoDismiss = autoDismiss;
         return this;
      }

      /**
       * The builder can be reused: build(), then setCancelable(false), then build() again yields a
       * first config with cancelable true and a second with false.
       */
      public final DialogConfig build() {
         return new DialogConfig(this);
      }

      public DialogConfigBuilder() {
      }
   }
}
