/*
 * Shows one watermark header in a RecyclerView, choosing its layout from the watermark id that
 * getItemViewType returns. onCreateViewHolder maps each id range to a layout, inflates it, and
 * finds the required child views one by one. It wraps them in a generated binding and a matching
 * holder, and throws as soon as a required view is missing. Every holder implements the shared
 * bind method, which onBindViewHolder feeds with the adapter's timestamp, color and watermark.
 * setColor is the only member that tells RecyclerView to rebind after a value changes.
 */
package com.zenrafen.exquisite.camera.ui.water

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadCaptureBinding
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadCarBinding
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadCheckBinding
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadCommon1Binding
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadCommon2Binding
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadFireBinding
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadNatureBinding
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadProject2Binding
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadProjectBinding
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadPropertyBinding
import com.zenrafen.exquisite.camera.databinding.LayoutWaterHeadSigninBinding
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.ui.water.headViewHolder.CaptureViewHolder
import com.zenrafen.exquisite.camera.ui.water.headViewHolder.CarViewHolder
import com.zenrafen.exquisite.camera.ui.water.headViewHolder.CheckViewHolder
import com.zenrafen.exquisite.camera.ui.water.headViewHolder.Common1ViewHolder
import com.zenrafen.exquisite.camera.ui.water.headViewHolder.Common2ViewHolder
import com.zenrafen.exquisite.camera.ui.water.headViewHolder.FireViewHolder
import com.zenrafen.exquisite.camera.ui.water.headViewHolder.NatureViewHolder
import com.zenrafen.exquisite.camera.ui.water.headViewHolder.Project2ViewHolder
import com.zenrafen.exquisite.camera.ui.water.headViewHolder.ProjectViewHolder
import com.zenrafen.exquisite.camera.ui.water.headViewHolder.PropertyViewHolder
import com.zenrafen.exquisite.camera.ui.water.headViewHolder.SignInViewHolder
import com.zenrafen.exquisite.camera.views.CircleView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

/**
 * timestamp and watermark are public vars that are read again on every bind, so a caller that
 * reassigns them must request a rebind itself; only setColor does that. Replacing watermark can
 * also change the item count and the view type, because both are derived from it.
 */
class WaterMarkHeadAdapter(@JvmField var timestamp: Long, @JvmField var watermark: WaterMarkEntity) :
    RecyclerView.Adapter<WaterMarkHeadAdapter.BaseWaterMarkHeadViewHolder>() {

    /**
     * Passed as is to each holder's bind. It stays the empty string until setColor is called, and
     * what the holders do with that value is up to them.
     */
    @JvmField
    var color: String = ""

    /**
     * Stores the value and then calls notifyDataSetChanged, so the single header is rebound with
     * the new color. A call with the same color still triggers a full rebind.
     */
    fun setColor(color: String) {
        this.color = color
        notifyDataSetChanged()
    }

    // The view type is the watermark id, which selects the head layout.
    override fun getItemViewType(position: Int): Int {
        // Because the view type equals the id, RecyclerView keeps recycled holders in separate
        // pools per watermark id. An id that has no layout of its own falls through to the sign-in
        // layout in onCreateViewHolder.
        return watermark.id
    }

    override fun getItemCount(): Int {
        // One item once the watermark is loaded (none before), so the position passed to bind is
        // never consulted.
        return if (watermark.waterEditBeans.isEmpty()) 0 else 1
    }

    /**
     * The type checks run top to bottom and each branch either returns or throws. The lookup
     * chains mirror generated view-binding code: each child is checked for null in a fixed order,
     * and the binding is built only when all of them are present. Views that are checked but not
     * passed to a binding still have to exist, because a missing one throws just the same.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseWaterMarkHeadViewHolder {
        // Ids 0 through 4 share the sign-in layout. Any id not matched by a later branch (for
        // example 18 or -1) gets the same layout at the end of this method.
        if (viewType in 0..4) {
            return createSignInViewHolder(parent)
        }

        if (viewType == 5 || viewType == 6) {
            // Inflating with the parent supplies the layout params, and attachToRoot is false
            // because RecyclerView adds the item view itself. Ids 5 and 6 share this project
            // layout.
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.layout_water_head_project, parent, false)
            // id is reassigned before every lookup, so when a lookup returns null it still holds
            // that view's id. The exception below reports it: if iv_logo is found but text_time is
            // missing, the message names text_time.
            var id = ViewIds.iv_logo
            val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (logo != null) {
                id = ViewIds.text_time
                val time = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (time != null) {
                    // The root cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout. This binding takes the root last, unlike most of the
                    // bindings below.
                    return ProjectViewHolder(LayoutWaterHeadProjectBinding(logo, time, view as ConstraintLayout))
                }
            }
            // Reached only after a failed lookup. Resources.getResourceName throws
            // NotFoundException for an id that has no resource name, which would replace the
            // NullPointerException.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Ids 7 and 8 share the project2 layout, which needs nine child views; all nine and the
        // root are handed to the binding.
        if (viewType == 7 || viewType == 8) {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.layout_water_head_project2, parent, false)
            var id = ViewIds.circle_water_view
            val circle = ViewBindings.findChildViewById<CircleView>(view, id)
            if (circle != null) {
                id = ViewIds.head_view
                val head = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (head != null) {
                    id = ViewIds.iv_logo
                    val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (logo != null) {
                        id = ViewIds.text_water_content1
                        val content1 = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (content1 != null) {
                            id = ViewIds.text_water_content2
                            val content2 = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (content2 != null) {
                                id = ViewIds.text_water_title
                                val title = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                if (title != null) {
                                    id = ViewIds.text_water_title1
                                    val title1 = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                    if (title1 != null) {
                                        id = ViewIds.text_water_title2
                                        val title2 = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                        if (title2 != null) {
                                            id = ViewIds.view_water_divide
                                            val divide = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                            if (divide != null) {
                                                return Project2ViewHolder(
                                                    LayoutWaterHeadProject2Binding(
                                                        view as ConstraintLayout,
                                                        circle, head, logo, content1, content2, title, title1,
                                                        title2, divide
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Id 9 uses the property layout.
        if (viewType == 9) {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.layout_water_head_property, parent, false)
            var id = ViewIds.iv_logo
            val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (logo != null) {
                id = ViewIds.text_time_date
                val date = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (date != null) {
                    id = ViewIds.text_time_hour
                    val hour = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (hour != null) {
                        id = ViewIds.text_title
                        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (title != null) {
                            id = ViewIds.time_layout
                            // time_layout is only checked for presence. Its reference is dropped,
                            // and the binding keeps the root, logo, date, hour and title.
                            if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                                return PropertyViewHolder(
                                    LayoutWaterHeadPropertyBinding(view as ConstraintLayout, logo, date, hour, title)
                                )
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Id 10 uses the check layout. iv_line here and water_cl further down are required but are
        // not passed to the binding.
        if (viewType == 10) {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.layout_water_head_check, parent, false)
            var id = ViewIds.iv_line
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                id = ViewIds.iv_logo
                val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (logo != null) {
                    id = ViewIds.text_time_date
                    val date = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (date != null) {
                        id = ViewIds.text_time_hour
                        val hour = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (hour != null) {
                            id = ViewIds.text_title
                            val title = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (title != null) {
                                id = ViewIds.text_weather
                                val weather = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                if (weather != null) {
                                    id = ViewIds.water_cl
                                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                        return CheckViewHolder(
                                            LayoutWaterHeadCheckBinding(
                                                view as ConstraintLayout, logo, date, hour, title, weather
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Id 11 uses the fire layout, which needs a logo, a time text and a title text.
        if (viewType == 11) {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.layout_water_head_fire, parent, false)
            var id = ViewIds.iv_logo
            val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (logo != null) {
                id = ViewIds.text_time
                val time = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (time != null) {
                    id = ViewIds.text_title
                    val title = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (title != null) {
                        return FireViewHolder(LayoutWaterHeadFireBinding(view as ConstraintLayout, logo, time, title))
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Id 12 uses the capture layout. iv_line and view_field must exist, but the binding keeps
        // only the root, logo and date.
        if (viewType == 12) {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.layout_water_head_capture, parent, false)
            var id = ViewIds.iv_line
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                id = ViewIds.iv_logo
                val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (logo != null) {
                    id = ViewIds.text_date
                    val date = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (date != null) {
                        id = ViewIds.view_field
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                            return CaptureViewHolder(
                                LayoutWaterHeadCaptureBinding(view as ConstraintLayout, logo, date)
                            )
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Id 13 uses the car layout. layout_title is required as a LinearLayout but is not stored
        // in the binding.
        if (viewType == 13) {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.layout_water_head_car, parent, false)
            var id = ViewIds.iv_logo
            val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (logo != null) {
                id = ViewIds.layout_title
                if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                    id = ViewIds.text_time
                    val time = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (time != null) {
                        id = ViewIds.text_title
                        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (title != null) {
                            return CarViewHolder(
                                LayoutWaterHeadCarBinding(view as ConstraintLayout, logo, time, title)
                            )
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Ids 14 and 15 share the nature layout. Its lookups match the fire branch, but it
        // inflates a different layout into a different binding and holder.
        if (viewType == 14 || viewType == 15) {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.layout_water_head_nature, parent, false)
            var id = ViewIds.iv_logo
            val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (logo != null) {
                id = ViewIds.text_time
                val time = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (time != null) {
                    id = ViewIds.text_title
                    val title = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (title != null) {
                        return NatureViewHolder(
                            LayoutWaterHeadNatureBinding(view as ConstraintLayout, logo, time, title)
                        )
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Id 16 uses the common1 layout. iv_line is checked for presence only, and weather is the
        // last view required.
        if (viewType == 16) {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.layout_water_head_common1, parent, false)
            var id = ViewIds.iv_line
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                id = ViewIds.iv_logo
                val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (logo != null) {
                    id = ViewIds.text_time_date
                    val date = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (date != null) {
                        id = ViewIds.text_time_hour
                        val hour = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (hour != null) {
                            id = ViewIds.text_weather
                            val weather = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (weather != null) {
                                return Common1ViewHolder(
                                    LayoutWaterHeadCommon1Binding(view as ConstraintLayout, logo, date, hour, weather)
                                )
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Id 17 uses the common2 layout. time_cl must be present as a QMUIConstraintLayout, yet
        // only the root, logo, date and hour reach the binding.
        if (viewType == 17) {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.layout_water_head_common2, parent, false)
            var id = ViewIds.iv_logo
            val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (logo != null) {
                id = ViewIds.text_time_date
                val date = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (date != null) {
                    id = ViewIds.text_time_hour
                    val hour = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (hour != null) {
                        id = ViewIds.time_cl
                        if (ViewBindings.findChildViewById<QMUIConstraintLayout>(view, id) != null) {
                            return Common2ViewHolder(
                                LayoutWaterHeadCommon2Binding(view as ConstraintLayout, logo, date, hour)
                            )
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Fallback for any id outside 0..17, so an unexpected id shows the sign-in header instead
        // of failing.
        return createSignInViewHolder(parent)
    }

    /**
     * position is ignored because there is at most one item. Every holder type gets the same three
     * values and decides for itself which of them to render.
     */
    override fun onBindViewHolder(holder: BaseWaterMarkHeadViewHolder, position: Int) {
        holder.bind(timestamp, color, watermark)
    }

    companion object {
        /**
         * Static so that it can be called without an adapter instance. Here it serves ids 0
         * through 4 and the fallback for unknown ids.
         */
        @JvmStatic
        fun createSignInViewHolder(parent: ViewGroup): SignInViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.layout_water_head_signin, parent, false)
            // Checks follow the order line, logo, logo2, date, time. The first missing view stops
            // the chain, and its id is what the exception reports.
            var id = ViewIds.iv_line
            val line = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (line != null) {
                id = ViewIds.iv_logo
                val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (logo != null) {
                    id = ViewIds.iv_logo2
                    val logo2 = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (logo2 != null) {
                        id = ViewIds.text_date
                        val date = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (date != null) {
                            id = ViewIds.text_time
                            val time = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (time != null) {
                                // The binding takes its five child views first and the root
                                // ConstraintLayout last.
                                return SignInViewHolder(
                                    LayoutWaterHeadSigninBinding(line, logo, logo2, date, time, view as ConstraintLayout)
                                )
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * Common base for all the head holders, so that onCreateViewHolder can return any of them. The
     * adapter calls only bind on a holder, passing the current timestamp, color and watermark.
     */
    abstract class BaseWaterMarkHeadViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(timestamp: Long, color: String, watermark: WaterMarkEntity)
    }
}
