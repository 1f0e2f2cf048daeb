/*
 * Builds the user profile page. inflateBinding checks that every expected view is present and
 * wraps the views it keeps in FragmentUserProfileBinding. initView reads those views to show the
 * avatar and nickname and to give each row its click action. The feedback, version and settings
 * rows start activities, while the two agreement rows open SimpleBrowserActivity with a URL read
 * from Koin properties when the fragment is constructed. The back button finishes the host
 * activity rather than popping a fragment.
 */
package com.zenrafen.exquisite.camera.ui.user

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import coil.Coil
import com.zenrafen.exquisite.camera.DrawableResources
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.StringResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.FragmentUserProfileBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.ui.SimpleBrowserActivity
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import com.zenrafen.exquisite.camera.ui.settings.SettingActivity
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import org.koin.core.context.GlobalContext

class UserProfileFragment : BaseFragment<FragmentUserProfileBinding>(), org.koin.core.component.KoinComponent {

    /**
     * Read at construction, before initView; a missing property reads as "".
     */
    private val policyUrl = getKoin().getProperty("policyUrl", "")
    private val serviceUrl = getKoin().getProperty("serviceUrl", "")

    /**
     * The property reads above also call this, so the global Koin instance must be started before
     * this fragment is constructed.
     */
    override fun getKoin(): org.koin.core.Koin = GlobalContext.get()

    override fun initView() {
        // Only the top padding changes; it is set to the status bar height so the top bar sits
        // below the status bar, while the other three sides keep their layout values.
        binding.root.setPadding(binding.root.paddingLeft, requireContext().statusBarHeight(), binding.root.paddingRight, binding.root.paddingBottom)

        binding.btnBack.setDebouncedClickListener {
            this.requireActivity().finish()
        }
        // 加载头像
        val avatar = binding.avatar
        // Coil loads the bundled app logo into the avatar asynchronously; the same drawable is the
        // placeholder and the error image, so the avatar shows the logo in every outcome.
        val imageLoader = Coil.imageLoader(avatar.context)
        val requestBuilder = coil.request.ImageRequest.Builder(avatar.context)
        requestBuilder.data(DrawableResources.icon_app_logo)
        requestBuilder.target(avatar)
        requestBuilder.placeholder(DrawableResources.icon_app_logo)
        requestBuilder.error(DrawableResources.icon_app_logo)
        imageLoader.enqueue(requestBuilder.build())
        // 设置昵称
        binding.textNickname.text = getString(StringResources.app_name)
        // 设置反馈
        binding.itemFeedBack.setDebouncedClickListener {
            startActivity(Intent(activity, FeedbackActivity::class.java))
        }
        // 查看当前版本
        binding.itemCurrentVersion.setDebouncedClickListener {
            startActivity(Intent(activity, CurrentVersionActivity::class.java))
        }
        // 用户协议
        binding.itemUserProtocol.setDebouncedClickListener {
            // serviceUrl and policyUrl were fixed when the fragment was built, so later changes to
            // the Koin properties are not seen by these clicks.
            SimpleBrowserActivity.open(requireContext(), this.serviceUrl, "用户协议")
        }
        // 隐私政策
        binding.itemPrivacyProtocol.setDebouncedClickListener {
            SimpleBrowserActivity.open(requireContext(), policyUrl, "隐私政策")
        }
        // 进入设置页面
        binding.itemSetting.setDebouncedClickListener {
            this.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserProfileBinding {
        // The container only supplies layout parameters; passing false leaves adding the root to
        // its parent to the fragment framework.
        val view = inflater.inflate(LayoutResources.fragment_user_profile, container, false)
        // 依次查找布局中的控件，缺少任一控件时抛出异常
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The arrows, icons, titles and top bar are only checked for presence and then dropped,
        // because the binding keeps no field for them; if one is missing, inflation still stops
        // with that view's resource name.
        findRequiredView<AppCompatImageView>(ViewIds.arrow_privacy)
        findRequiredView<AppCompatImageView>(ViewIds.arrow_protocol)
        val avatar = findRequiredView<QMUIRadiusImageView>(ViewIds.avatar)
        val btnBack = findRequiredView<AppCompatImageView>(ViewIds.btn_back)
        findRequiredView<AppCompatImageView>(ViewIds.icon_privacy)
        findRequiredView<AppCompatImageView>(ViewIds.icon_protocol)
        val itemCurrentVersion = findRequiredView<LinearLayout>(ViewIds.item_current_version)
        val itemFeedBack = findRequiredView<LinearLayout>(ViewIds.item_feed_back)
        val itemPrivacyProtocol = findRequiredView<ConstraintLayout>(ViewIds.item_privacy_protocol)
        val itemSetting = findRequiredView<LinearLayout>(ViewIds.item_setting)
        val itemUserProtocol = findRequiredView<ConstraintLayout>(ViewIds.item_user_protocol)
        val mustAdFl = findRequiredView<FrameLayout>(ViewIds.must_ad_fl)
        val textNickname = findRequiredView<AppCompatTextView>(ViewIds.text_nickname)
        findRequiredView<AppCompatTextView>(ViewIds.text_subtitle)
        findRequiredView<AppCompatTextView>(ViewIds.text_title)
        findRequiredView<ConstraintLayout>(ViewIds.top_bar_layout)
        // The arguments are positional and must follow the constructor's parameter order, so
        // reordering the lookups above is safe but reordering this list is not.
        return FragmentUserProfileBinding(
            view as ConstraintLayout,
            avatar,
            btnBack,
            itemCurrentVersion,
            itemFeedBack,
            itemPrivacyProtocol,
            itemSetting,
            itemUserProtocol,
            mustAdFl,
            textNickname
        )
    }

}
