/*
 * Lists RevenueCat packages as selectable options and tracks a single selection by index.
 * setPackages replaces the list, preselects the annual package and redraws everything.
 * onBindViewHolder styles each row by whether it is selected, and a click moves the selection by
 * redrawing only the old and new rows. getSelectedPackage hands the current choice to the purchase
 * button in the subscription dialog.
 */
package app.subscription

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SubsProductBinding
import com.cydezo.utility.app2022.R
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.Period

class PackageAdapter(private val context: Context) : RecyclerView.Adapter<PackageAdapter.PackageViewHolder>() {

    private var packages: List<Package> = listOf()
    /**
     * Holds an index into packages, not a package id. It is reset by each setPackages call and
     * stays 0 while the list is empty.
     */
    private var selectedIndex = 0

    fun setPackages(packages: List<Package>) {
        this.packages = packages
        // Preselects the first ANNUAL package. indexOfFirst gives -1 when there is none, and
        // takeIf turns that into null so row 0 is used. For example, [MONTHLY, ANNUAL, WEEKLY]
        // gives 1, and [MONTHLY, WEEKLY] gives 0.
        this.selectedIndex = packages.indexOfFirst { it.packageType == PackageType.ANNUAL }.takeIf { it >= 0 } ?: 0
        notifyDataSetChanged()
    }

    /**
     * Returns null instead of throwing when the list is empty, because index 0 is then out of
     * range.
     */
    fun getSelectedPackage() = packages.getOrNull(selectedIndex)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        return PackageViewHolder(SubsProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return packages.size
    }

    override fun onBindViewHolder(holder: PackageViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val productPackage = packages[position]
        // Selection is compared on each bind, so notifying a row is enough to restyle it after the
        // selection moves.
        val selected = holder.adapterPosition == selectedIndex

        holder.binding.apply {
            // The selected row gets the filled shape with white text. Every other row gets the
            // plain shape with cal_poly_pomona_green text.
            root.setBackgroundResource(if (selected) R.drawable.premium_option_selected_shape else R.drawable.premium_option_shape)
            productName.setTextColor(if (selected) context.getColor(R.color.white) else context.getColor(R.color.cal_poly_pomona_green))
            price.setTextColor(if (selected) context.getColor(R.color.white) else context.getColor(R.color.cal_poly_pomona_green))
            period.setTextColor(if (selected) context.getColor(R.color.white) else context.getColor(R.color.cal_poly_pomona_green))
            productName.text = getPackageTypeLabel(root.context, productPackage)
            price.text = productPackage.product.price.formatted
            // The premium_period format string takes the unit label as its argument. A package
            // with no period or an unlisted unit gets an empty label.
            period.text = String.format(root.context.getString(R.string.premium_period), getPeriodLabel(root.context, productPackage.product.period))
            // The best-offer text and icon show only on ANNUAL packages. GONE removes them from
            // the layout entirely instead of leaving blank space.
            val visibility = if (productPackage.packageType == PackageType.ANNUAL) View.VISIBLE else View.GONE
            tvBestOffer.visibility = visibility
            ivBestOffer.visibility = visibility

            // A click rebinds only the previously selected row and the new one. If the same row is
            // clicked again, both notifications target that row.
            root.setOnClickListener {
                val oldPosition = selectedIndex
                selectedIndex = position
                notifyItemChanged(oldPosition)
                notifyItemChanged(selectedIndex)
            }
        }
    }

    /**
     * Maps each listed package type to its string resource. Any other type falls through to an
     * empty label.
     */
    private fun getPackageTypeLabel(context: Context, pack: Package): String {
        return when (pack.packageType) {
            PackageType.UNKNOWN -> context.getString(R.string.UNKNOWN)
            PackageType.LIFETIME -> context.getString(R.string.LIFETIME)
            PackageType.ANNUAL -> context.getString(R.string.ANNUAL)
            PackageType.SIX_MONTH -> context.getString(R.string.SIX_MONTH)
            PackageType.THREE_MONTH -> context.getString(R.string.THREE_MONTH)
            PackageType.TWO_MONTH -> context.getString(R.string.TWO_MONTH)
            PackageType.MONTHLY -> context.getString(R.string.MONTHLY)
            PackageType.WEEKLY -> context.getString(R.string.WEEKLY)
            else -> ""
        }
    }

    /**
     * The safe call turns a null period into a null unit, which reaches the else branch and yields
     * an empty label.
     */
    private fun getPeriodLabel(context: Context, period: Period?): String {
        return when (period?.unit) {
            Period.Unit.DAY -> context.getString(R.string.premium_period_day)
            Period.Unit.YEAR -> context.getString(R.string.premium_period_year)
            Period.Unit.WEEK -> context.getString(R.string.premium_period_week)
            Period.Unit.MONTH -> context.getString(R.string.premium_period_month)
            Period.Unit.UNKNOWN -> context.getString(R.string.premium_period_unknown)
            else -> ""
        }
    }

    inner class PackageViewHolder(val binding: SubsProductBinding) : RecyclerView.ViewHolder(binding.root)
}
