/*
 * Builds the camera settings screen, which shows a two-line photo resolution label, seven toggle
 * switches, and buttons that open other screens. initView sets the padding and click and switch
 * listeners once. collectFlow then keeps every switch and the resolution label in step with view
 * model flows while the view is resumed. Switch states come from the view model shared with the
 * host activity. Only the auto-save switch is driven by this fragment's own view model.
 */
package com.zenrafen.exquisite.camera.ui.settings

import android.content.Intent
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.text.buildSpannedString
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.FragmentSettingBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import com.zenrafen.exquisite.camera.ui.user.CurrentVersionActivity
import com.zenrafen.exquisite.camera.utils.applySpans

class SettingFragment : BaseFragment<FragmentSettingBinding>(), KoinComponent {

    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance and
     * the same setting flows.
     */
    private val activityViewModel: SettingViewModel by activityViewModel()

    /**
     * Scoped to this fragment, unlike activityViewModel, though it has the same type.
     */
    val viewModel: SettingViewModel by viewModel()

    override fun initView() {
        binding.apply {
            val statusBarHeight = requireContext().statusBarHeight()
            // Only the top padding changes, to the status bar height, so content starts below the
            // status bar and the other sides keep their layout values.
            root.setPadding(root.paddingLeft, statusBarHeight, root.paddingRight, root.paddingBottom)
            btnBack.setDebouncedClickListener {
                requireActivity().finish()
            }
            // Shows the label with an empty selection until autoSave emits a value that
            // collectFlow recognises.
            showResolution("")
            btnPhotoResolution.setDebouncedClickListener {
                // Uses the activity's fragment manager and container, so this screen is replaced
                // as a whole, and addToBackStack lets Back return to it. With allowStateLoss the
                // commit still runs after the activity has saved its state, at the cost of that
                // state possibly being lost.
                requireActivity().supportFragmentManager.commit(allowStateLoss = true) {
                    replace(R.id.fragment_container, RadioFragment())
                    setReorderingAllowed(true)
                    addToBackStack(null)
                }
            }
            // Each of the seven switches gets a listener built from this fragment and its own
            // number, with 0 to 6 each used once.
            switchSaveOrigin.setOnCheckedChangeListener(SettingSwitchListener(this@SettingFragment, 0))
            switchBaseline.setOnCheckedChangeListener(SettingSwitchListener(this@SettingFragment, 6))
            switchShake.setOnCheckedChangeListener(SettingSwitchListener(this@SettingFragment, 4))
            switchHideCode.setOnCheckedChangeListener(SettingSwitchListener(this@SettingFragment, 2))
            switchMirror.setOnCheckedChangeListener(SettingSwitchListener(this@SettingFragment, 3))
            switchHideLogo.setOnCheckedChangeListener(SettingSwitchListener(this@SettingFragment, 1))
            switchVol.setOnCheckedChangeListener(SettingSwitchListener(this@SettingFragment, 5))

            btnPrivacy.setDebouncedClickListener {
                requireActivity().supportFragmentManager.commit(allowStateLoss = true) {
                    replace(R.id.fragment_container, PermissionFragment())
                    setReorderingAllowed(true)
                    addToBackStack(null)
                }
            }
            btnVersion.setDebouncedClickListener {
                startActivity(Intent(activity, CurrentVersionActivity::class.java))
            }
        }
    }

    override fun collectFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts on each resume and is cancelled on pause, so switches are
            // refreshed from the flows every time the screen comes back.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each flow has its own child coroutine because collectLatest suspends until its
                // flow completes, which would hold up any collector placed after it.
                launch {
                    activityViewModel.autoSave.collectLatest {
                        // Only 3, 2 and 1 have labels, and any other value leaves the current text
                        // as it is.
                        when {
                            it == 3 -> {
                                showResolution("超清4160*3120，约4MB")
                            }

                            it == 2 -> {
                                showResolution("高清2560*1920，约1MB")
                            }

                            it == 1 -> {
                                showResolution("一般1600*1200，约400KB")
                            }
                        }
                    }
                }

                launch {
                    activityViewModel.saveOrigin.collectLatest {
                        // Setting isChecked in code fires the switch's change listener when the
                        // state actually changes.
                        binding.switchSaveOrigin.isChecked = it
                    }
                }

                launch {
                    activityViewModel.baseline.collectLatest {
                        binding.switchBaseline.isChecked = it
                    }
                }

                launch {
                    activityViewModel.captureShake.collectLatest {
                        binding.switchShake.isChecked = it
                    }
                }

                launch {
                    activityViewModel.hideCode.collectLatest {
                        binding.switchHideCode.isChecked = it
                    }
                }

                launch {
                    activityViewModel.selfieMirror.collectLatest {
                        binding.switchMirror.isChecked = it
                    }
                }

                launch {
                    activityViewModel.hideLogo.collectLatest {
                        binding.switchHideLogo.isChecked = it
                    }
                }

                launch {
                    activityViewModel.captureVol.collectLatest {
                        binding.switchVol.isChecked = it
                    }
                }

                launch {
                    viewModel.photoRadio.collectLatest {
                        // Looked up by id rather than through the binding, and the safe call skips
                        // the update if the layout has no such view.
                        binding.root.findViewById<SwitchCompat>(R.id.switch_auto_save)?.isChecked = it
                    }
                }
            }
        }
    }

    private fun showResolution(text: String) {
        binding.apply {
            // The title line ends in a newline so the current selection is shown below it, bold at
            // 16dp above normal at 14dp. Passing true to AbsoluteSizeSpan makes the sizes
            // density-independent pixels.
            val spannable = buildSpannedString {
                append(
                    "照片分辨率\n".applySpans(
                        ForegroundColorSpan(requireContext().getColor(R.color.black)),
                        AbsoluteSizeSpan(16, true),
                        StyleSpan(Typeface.BOLD)
                    )
                )
                append(
                    "当前选择：${text}".applySpans(
                        ForegroundColorSpan(requireContext().getColor(R.color.contentColor)),
                        AbsoluteSizeSpan(14, true),
                        StyleSpan(Typeface.NORMAL)
                    )
                )
            }
            btnPhotoResolution.text = spannable
        }
    }

    /**
     * Inflates without attaching to the parent, leaving the fragment manager to add the view, then
     * binds the generated binding to it.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = FragmentSettingBinding.bind(inflater.inflate(R.layout.fragment_setting, parent, false))
}
