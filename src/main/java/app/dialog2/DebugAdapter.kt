/*
 * Shows every entry of a settings map as one RecyclerView row and writes user edits straight back
 * into that same map. The key order is fixed once, when the adapter is built. Each bind picks an
 * input by the value's runtime type, attaches listeners that write to values[key], and then fills
 * in the current value. The map is shared by reference, so the caller reads the edited entries
 * from values once the user is done.
 */
package app.dialog2

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.R

class DebugAdapter(
    val values: HashMap<String, Any>
) : RecyclerView.Adapter<DebugAdapter.ViewHolder>() {

    // keys whose string value contains 3 or 4 dashes are sorted to the end
    private val sortedKeys: List<String> = values.keys.toList().sortedWith { k1, k2 ->
        var key1 = k1
        var key2 = k2
        // Example: with alpha mapped to "a-b-c-d" (three dashes) and beta mapped to true, alpha is
        // compared as "zzz alpha" and lands after beta. The prefix is used only for comparing; the
        // list still holds the real keys.
        if (values[k1] is String && (values[k1] as String).count { it == '-' } in 3..4)
            key1 = "zzz $k1"
        if (values[k2] is String && (values[k2] as String).count { it == '-' } in 3..4)
            key2 = "zzz $k2"
        key1.compareTo(key2)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Keeps this holder out of the recycled pool, so its views, whose listeners are tied to
        // one key, are not handed to another row.
        holder.setIsRecyclable(false)
        val key = sortedKeys[position]
        holder.bind(key, values)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.debug_rc_item, parent, false))
    }

    override fun getItemCount() = sortedKeys.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameText: TextView = itemView.findViewById(R.id.name)

        private val booleanSwitch: SwitchCompat = itemView.findViewById(R.id.typeBoolean)

        val numericField: EditText = itemView.findViewById(R.id.typeNumeric)

        val stringField: EditText = itemView.findViewById(R.id.typeString)

        fun bind(key: String, values: HashMap<String, Any>) {
            // A missing key, or a value that is not a Boolean, Number or String, hides all three
            // inputs and shows only the name.
            val value = values[key]
            val isBoolean = value is Boolean
            val isNumeric = value is Number
            val isString = value is String

            nameText.text = key
            booleanSwitch.isVisible = isBoolean
            numericField.isVisible = isNumeric
            stringField.isVisible = isString

            // reset all content of these views
            booleanSwitch.isChecked = false
            numericField.setText("0")
            stringField.setText("")

            /**
             * values are only updated while the view is pressed or focused,
             * so programmatic changes below do not write back
             */
            booleanSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener // only update when user press this view
                values[key] = isChecked
            }

            numericField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (!numericField.hasFocus()) return
                    // An emptied field counts as 0. The branch below uses the type captured at
                    // bind time: a Long 5 cleared by the user is stored as 0L, while Int and any
                    // other Number type are stored as Int.
                    val text = if (s.isNullOrEmpty()) "0" else s.toString()
                    // only update when user type on this view
                    values[key] =
                        when (value) {
                            is Long -> text.toLong()
                            is Double -> text.toDouble()
                            is Float -> text.toFloat()
                            else -> {
                                text.toInt()
                            }
                        }
                }
            })
            stringField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (!stringField.hasFocus()) return
                    // A null Editable is stored as an empty string.
                    val text = s?.toString().orEmpty()
                    // only update when user type on this view
                    values[key] = text
                }
            })
            // at last ,update the latest value of the views
            if (isBoolean) {
                booleanSwitch.isChecked = value as Boolean
            } else if (isNumeric) {
                numericField.setText(value.toString())
            } else if (isString) {
                stringField.setText(value as CharSequence)
            }
        }
    }
}
