/*
 * Fixed RecyclerView adapter that shows three feature strings. The strings are read once from the
 * context when the adapter is built, and each one is bound into the description text of an
 * inflated item row.
 */
package app.subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SubscriptionItemBinding
import com.cydezo.utility.app2022.R

class FeatureAdapter(private val context: Context) : RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {

    /**
     * The strings are resolved at construction, so the list keeps whatever the context's resources
     * gave at that moment.
     */
    private val features: List<String> = listOf(
        context.getString(R.string.new_subs_feature_1),
        context.getString(R.string.new_subs_feature_2),
        context.getString(R.string.new_subs_feature_3)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches rows itself.
        return FeatureViewHolder(SubscriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return features.size
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        holder.binding.descText.text = features[position]
    }

    inner class FeatureViewHolder(val binding: SubscriptionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
