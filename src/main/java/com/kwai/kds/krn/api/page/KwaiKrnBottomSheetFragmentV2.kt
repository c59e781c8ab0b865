package com.kwai.kds.krn.api.page

/**
 * The half-screen sheet picked by bottomSheetVersion 1; in this build it shows and closes the page
 * as the first version does.
 */
class KwaiKrnBottomSheetFragmentV2 : KwaiKrnBottomSheetFragment()
