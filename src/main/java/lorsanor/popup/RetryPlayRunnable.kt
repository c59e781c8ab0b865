package lorsanor.popup

/**
 * Tries the egg once more after the bind pass: with a URL now picked the presenter is bound again
 * and plays it; still without one the play fails and the popup closes.
 */
class RetryPlayRunnable(private val presenter: StargateEggPopupPresenter) : Runnable {
    override fun run() {
        val model = presenter.inject(EggCallerModel::class.java) ?: return
        if (EggPlayUtils.pickUrl(model.payload().videoConfig().urls()).isNotEmpty()) {
            presenter.bind(*presenter.callerContext)
        } else {
            model.wrapper()?.listener()?.onPlayError(model.payload(), Exception("no video url"))
            model.popup()?.dismiss()
        }
    }
}
