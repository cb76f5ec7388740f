/*
 * Shows one page of a picture onboarding. getInstance stores the page index and its Screen in the
 * fragment arguments, and onCreate reads them back. onViewCreated then fills the image, header and
 * body from that Screen.
 */
package com.taltanix.bw.ui.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taltanix.bw.databinding.FragmentOnboardingPicturesChildBinding
import com.taltanix.bw.root.data.models.onboarding.OnboardingPictures
import com.taltanix.bw.utils.ImageUtils
import kotlin.properties.Delegates

class OnboardingPicturesChildFragment : Fragment() {

    private var binding: FragmentOnboardingPicturesChildBinding? = null

    /**
     * These notNull delegates throw IllegalStateException if they are read before onCreate assigns
     * them.
     */
    private var argIndex by Delegates.notNull<Int>()
    private var argScreen by Delegates.notNull<OnboardingPictures.Screen>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws IllegalStateException when no arguments are set, so the fragment
        // must be created through getInstance.
        argIndex = requireArguments().getInt(ARG_INDEX)
        argScreen = requireArguments().getSerializable(ARG_OBJECT) as OnboardingPictures.Screen
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingPicturesChildBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {

        // The binding is passed as nullable, so ImageUtils has to handle a missing view.
        ImageUtils.showOnboardingImage(binding?.imageView, argScreen.url)
        binding?.header?.text = argScreen.header
        binding?.body?.text = argScreen.body
    }

    companion object {
        private const val ARG_INDEX = "ARG_INDEX"
        private const val ARG_OBJECT = "ARG_OBJECT"

        /**
         * Values go into the arguments Bundle rather than constructor parameters because the
         * framework keeps the arguments when it recreates the fragment.
         */
        fun getInstance(index: Int, screen: OnboardingPictures.Screen): OnboardingPicturesChildFragment {

            val newFragment = OnboardingPicturesChildFragment()
            val args = Bundle()
            args.putInt(ARG_INDEX, index)
            args.putSerializable(ARG_OBJECT, screen)

            newFragment.arguments = args
            return newFragment
        }
    }
}
