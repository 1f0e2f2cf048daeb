/*
 * Shows three checkboxes that act as one single-choice group for the auto-save setting. The
 * checked box follows the autoSave flow of the shared SettingViewModel, and setRadioChecked always
 * rewrites all three boxes together. Each click goes to a RadioClickListener that gets this
 * fragment and the box's index, 0 to 2.
 */
package com.zenrafen.exquisite.camera.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenrafen.exquisite.camera.databinding.FragmentRadioBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent

class RadioFragment : BaseFragment<FragmentRadioBinding>(), KoinComponent {

    /**
     * Scoped to the host activity, so this fragment reads the same instance as the activity and
     * its other fragments.
     */
    val settingViewModel: SettingViewModel by activityViewModel()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Defaults are false, so any box left out of a call is cleared and at most one stays checked.
     */
    fun setRadioChecked(
        check1: Boolean = false,
        check2: Boolean = false,
        check3: Boolean = false
    ) {
        binding.checkbox1.isChecked = check1
        binding.checkbox2.isChecked = check2
        binding.checkbox3.isChecked = check3
    }

    override fun initView() {
        binding.root.run {
            // Pads the root by the status bar height so the header is not drawn under it.
            updatePadding(top = requireContext().statusBarHeight())
        }
        binding.btnBack.setDebouncedClickListener {
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        // Listener indexes follow the layout order of the boxes, which is the reverse of the flow
        // values that check them.
        binding.checkbox1.setOnClickListener(RadioClickListener(this, 0))
        binding.checkbox2.setOnClickListener(RadioClickListener(this, 1))
        binding.checkbox3.setOnClickListener(RadioClickListener(this, 2))
    }

    override fun collectFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts from the latest
            // value each time it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The mapping is reversed: 1 checks checkbox3, 2 checks checkbox2 and 3 checks
                    // checkbox1. Any other value, such as 0, leaves the boxes as they are.
                    settingViewModel.autoSave.collectLatest { capture ->
                        if (capture == 1) {
                            setRadioChecked(check1 = false, check2 = false, check3 = true)
                        }
                        if (capture == 2) {
                            setRadioChecked(check1 = false, check2 = true, check3 = false)
                        }
                        if (capture == 3) {
                            setRadioChecked(check1 = true, check2 = false, check3 = false)
                        }
                    }
                }
            }
        }

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRadioBinding =
        FragmentRadioBinding.inflate(inflater, container, false)


}
