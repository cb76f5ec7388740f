package com.mivenix.favourites.ui.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the library's bottom sheet dialogs
 */
abstract class CoreBottomSheetDialogFragment : BottomSheetDialogFragment()
