/*
 * Shows the driver's current job on one screen and lets the driver read its details, change its
 * destination and call its phone numbers. The view model's currentJob LiveData delivers a Result
 * to the observer in onActivityCreated. That observer stores the job in currentJob, writes it into
 * the binding, and sets labels, colors, text emphasis and button states from the job's status
 * code. The click listeners set in onCreateView read currentJob only when tapped, so they act on
 * whichever job the observer stored last. The binding lives in _binding from onCreateView until
 * onDestroyView clears it.
 */
package com.dorsatro.smartemsdriverterminal.ui.fragment

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.androidadvance.topsnackbar.TSnackbar
import com.dorsatro.smartemsdriverterminal.R
import com.dorsatro.smartemsdriverterminal.databinding.MainTaskFragmentBinding
import com.dorsatro.smartemsdriverterminal.model.InfoModel
import com.dorsatro.smartemsdriverterminal.model.response.JobResponse
import com.dorsatro.smartemsdriverterminal.provider.Result
import com.dorsatro.smartemsdriverterminal.provider.api.JobStatus
import com.dorsatro.smartemsdriverterminal.viewmodel.MainTaskViewModel

class MainTaskFragment : BaseFragment(){

    /**
     * The view model is scoped to this fragment and created on first access, which happens in
     * onCreateView.
     */
    private val mainViewModel by lazy {
        ViewModelProviders.of(this).get(MainTaskViewModel::class.java)
    }

    /**
     * Stays null until the observer delivers a job, and is set back to null when a successful
     * result carries no job.
     */
    var currentJob: JobResponse? = null
    val TAG = "MainTaskFragment:"
    var _binding: MainTaskFragmentBinding? = null

    /**
     * These choices appear only when the job already has a destination. The chosen text is passed
     * as the reason argument to the facility search screen.
     */
    val reasons = arrayOf<CharSequence>("Hospital Diversion", "Speciality Referral Center",
        "Pt Condition Exacerbated", "MSI Operations Decision",
            "Was originally given wrong facility",
                "Pt/family/Md Choice - Approved by Dispatch")


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = MainTaskFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.mainTaskViewModel = mainViewModel

        // Shows the history text in an indefinite top snackbar. Nothing happens when there is no
        // job or the field is null. The observer also disables this button when the field is empty
        // or null.
        binding.historyBtn.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                currentJob?.ClientMedicalHistory?.let { showToast(it) }
            }
        })

        binding.medicationBtn.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                currentJob?.ClientMedication?.let { showToast(it) }
            }
        })

        binding.reasonBtn.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                currentJob?.RequestReason?.let { showToast(it) }
            }
        })
        binding.infoBtn.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    Log.i(TAG, "info btn click")
                    // Every field is read through a safe call, so with no job loaded the info
                    // dialog still opens with all fields null.
                    val info = InfoModel(InfoModel.ClientInfo(currentJob?.ClientName, currentJob?.Dob, currentJob?.Gender),
                        InfoModel.JobInfo(currentJob?.Los, currentJob?.ConfirmationNumber, currentJob?.Priority,
                            currentJob?.ClientComments, currentJob?.LegComments, currentJob?.RequestReason ) )
                    val action = MainTaskFragmentDirections
                        .actionMainTaskFragmentToInfoDialog(info)
                    findNavController().navigate(action)
                }
            })
        binding.changeAddrBtn.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                Log.i(TAG, "changeAddrBtn")
                // "N\\A" marks that no reason has been chosen yet
                var selectedReason = "N\\A"
                // The safe call also makes this branch run when currentJob is null. With no
                // destination yet, it goes straight to facility search with "N\\A" as the reason,
                // and the `!!` requires a loaded job.
                if(currentJob?.AddressToObject == null) {
                    val action =
                        MainTaskFragmentDirections.actionMainTaskFragmentToSearchFacilityFragment(
                            currentJob!!.LegId, selectedReason
                        )
                    findNavController().navigate(action)
                }
                else {
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle("Select a reason")

                    // Passing -1 leaves no item checked at first. Each tap overwrites
                    // selectedReason, which this listener captures from the enclosing click
                    // handler.
                    builder.setSingleChoiceItems(reasons, -1,
                    object: DialogInterface.OnClickListener{
                        override fun onClick(di: DialogInterface?, i: Int) {
                            selectedReason = reasons[i].toString()
                            Log.i(TAG, "Reason: ${selectedReason}")
                        }
                    })

                    builder.setNegativeButton("Cancel", null)
                    // The empty listener only makes the dialog create a positive button. Its
                    // handler is replaced once the dialog is shown.
                    builder.setPositiveButton("Select", object: DialogInterface.OnClickListener{
                        override fun onClick(di: DialogInterface?, i: Int) {}
                    })

                    val dialog = builder.create()
                    dialog.show()

                    // replaced after show() so the dialog stays open until a reason is selected
                    val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    positiveButton.setOnClickListener(object: View.OnClickListener{
                        override fun onClick(v: View?) {

                            Log.i(TAG, "selected: ${selectedReason}")
                            // Tapping Select before picking a reason leaves selectedReason at
                            // "N\\A", so nothing happens and the dialog stays open. After a pick
                            // such as "Hospital Diversion", it navigates and then dismisses.
                            if(selectedReason != "N\\A") {
                                val action = MainTaskFragmentDirections.
                                actionMainTaskFragmentToSearchFacilityFragment(currentJob?.LegId!!, selectedReason)
                                findNavController().navigate(action)
                                dialog.dismiss()

                            }
                        }
                    })
                }
            }
        })
        _binding = binding
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and
        // onDestroyView clears _binding.
        mainViewModel.currentJob.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Success -> {
                    val job = result.data

                    if (job != null) {
                        // The `!!` relies on the observer firing only while the view exists, which
                        // is what viewLifecycleOwner provides.
                        _binding!!.noJobsGroup.visibility = View.GONE

                        currentJob = job
                        _binding?.currentJob = currentJob
                        Log.i(TAG, "currentJob: $currentJob")
                        _binding!!.mainScreenGroup.visibility = View.VISIBLE

                        _binding?.currentStatus?.text = currentJob?.StatusCode
                        _binding?.toAdr?.setText(currentJob?.let { currentJob?.AddressToObject?.FullAddress})
                        _binding?.fromAdr?.setText(currentJob?.let { currentJob?.AddressFromObject?.FullAddress })

                        // Finds the JobStatus whose code equals StatusCode by linear search.
                        // currentStatus stays null when no code matches.
                        var currentStatus: JobStatus? = null
                        for (status in JobStatus.values()) {
                            if (currentJob?.StatusCode == status.code) {
                                currentStatus = status
                                break
                            }
                        }
                        // The button is enabled when no destination is set, or when the status
                        // position is at or beyond AT_SCENE. Because `||` short-circuits, the `!!`
                        // on the position is reached only when a destination exists, and it then
                        // requires a matching status. Example: a destination is set and the status
                        // is before AT_SCENE, so the button is disabled.
                        _binding?.changeAddrBtn?.setEnabled(
                            currentJob?.AddressToObject==null ||
                                ((currentStatus?.pos)!! >= JobStatus.AT_SCENE.pos)
                        )

                        val nextStatus = currentStatus?.nextStatus

                        // The button shows the status the driver would move to next: its code
                        // followed by its display text.
                        _binding?.changeStatusBtn?.text = ("${nextStatus?.code} ${nextStatus?.displayStatus}")
                        val currentCode = currentJob?.StatusCode
                        // DISPATCHED, DELIVERED and RESPONDED put the pickup address in large bold
                        // type and show PhoneFrom. AT_SCENE, LEFT, AT_DESTINATION and CLEAR do the
                        // same for the destination address and show PhoneTo. Any other code leaves
                        // sizes, typefaces and the phone row as they were.
                        if(currentCode == JobStatus.DISPATCHED.code || currentCode == JobStatus.DELIVERED.code
                            || currentCode == JobStatus.RESPONDED.code){
                            requireView().findViewById<TextView>(R.id.fromAdr).setTextSize(24F)
                            requireView().findViewById<TextView>(R.id.toAdr).setTextSize(20F)
                            _binding?.phoneLbl?.setText(getString(R.string.phone_from_lbl))
                            _binding?.phone?.setText(currentJob?.PhoneFrom)

                            requireView().findViewById<TextView>(R.id.fromAdr).setTypeface(null, Typeface.BOLD)
                            requireView().findViewById<TextView>(R.id.toAdr).setTypeface(null, Typeface.NORMAL)
                        }
                        else if(currentCode == JobStatus.AT_SCENE.code || currentCode == JobStatus.LEFT.code
                            || currentCode == JobStatus.AT_DESTINATION.code || currentCode == JobStatus.CLEAR.code
                        ){
                            _binding?.phoneLbl?.setText(getString(R.string.phone_to_lbl))
                            _binding?.phone?.setText(currentJob?.PhoneTo)
                            requireView().findViewById<TextView>(R.id.fromAdr).setTextSize(20F)
                            requireView().findViewById<TextView>(R.id.toAdr).setTextSize(24F)
                            requireView().findViewById<TextView>(R.id.fromAdr).setTypeface(null, Typeface.NORMAL)
                            requireView().findViewById<TextView>(R.id.toAdr).setTypeface(null, Typeface.BOLD)
                        }
                        // The `!!` requires the current status to have a next status. Its color is
                        // a resource id, resolved through resources.getColor.
                        Log.i(TAG, "color id ${nextStatus!!.color}")
                        _binding?.changeStatusBtn?.setBackgroundColor(
                            resources.getColor(nextStatus.color))

                        _binding?.changeStatusBtn?.setTextColor(Color.BLACK)

                        _binding?.currentStatus?.setBackgroundColor(
                            resources.getColor(currentStatus!!.color)
                        )

                        _binding?.currentStatus?.setTextColor(Color.BLACK)

                        // Enabled only when the field is neither empty nor null. For a null
                        // String, `equals(null)` returns true.
                        _binding?.reasonBtn?.setEnabled(
                            !(currentJob?.RequestReason.equals("") || currentJob?.RequestReason.equals(null)))

                        _binding?.historyBtn?.setEnabled(
                            !(currentJob?.ClientMedicalHistory.equals("") || currentJob?.ClientMedicalHistory.equals(null)))

                        _binding?.medicationBtn?.setEnabled(
                            !(currentJob?.ClientMedication.equals("") || currentJob?.ClientMedication.equals(null))
                        )

                        // The listener is set again on every update. It reads currentJob through
                        // extractPhones at tap time, not at update time.
                        _binding?.callBtn?.setOnClickListener(object:View.OnClickListener{
                            override fun onClick(v: View?) {
                                var builder: AlertDialog.Builder = AlertDialog.Builder(context)
                                val items = extractPhones()?.toTypedArray()
                                // Telephony support is checked once, when the list opens, and
                                // reused for whichever item is tapped.
                                val isCallPossible = isCallsPossible()
                                Log.i(TAG, "is call: ${isCallPossible}")

                                builder.setItems(items, object: DialogInterface.OnClickListener{
                                    override fun onClick(di: DialogInterface?, i: Int) {
                                        // Each item reads "label: number", so substringAfter(": ")
                                        // keeps only the number. Example: "client phone: 12345"
                                        // becomes "12345".
                                        val phone = items?.get(i)?.substringAfter(": ")
                                        Log.i(TAG, "phone ${phone}")
                                        if(isCallPossible){
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in without placing the call. Without telephony, the
                                            // number is copied to the clipboard instead.
                                            val intent = Intent(Intent.ACTION_DIAL)
                                            intent.data = Uri.parse("tel:$phone")
                                            startActivity(intent)
                                        }
                                        else {
                                            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE)
                                                    as ClipboardManager
                                            clipboard?.setText(phone)
                                        }
                                    } })
                                builder.setPositiveButton("OK", null)
                                builder.show()
                            }
                        })
                    } else {
                        // Clearing the job makes the click handlers see no job. The two groups
                        // swap so that only the no-jobs view shows.
                        currentJob = null
                        _binding!!.noJobsGroup.visibility = View.VISIBLE
                        _binding!!.mainScreenGroup.visibility = View.GONE
                    }
                }
                is Result.Failure -> {
                    // A failure only shows an error. The fields and buttons keep whatever the last
                    // successful job set.
                    showErrorToast(result.error)
                }
            }!!
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding belongs to the destroyed view. Observers tied to viewLifecycleOwner have
        // already stopped, so none of them will touch it.
        _binding = null
    }

    companion object {
        fun newInstance() = MainTaskFragment()
    }

    /**
     * Returns true when the device declares the telephony feature. The `!!` requires the fragment
     * to be attached to a context.
     */
    fun isCallsPossible(): Boolean{

        return context?.packageManager?.hasSystemFeature("android.hardware.telephony")!!
    }

    fun showToast(msg: String){
        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed. The OK action has an
        // empty listener and only supplies the button.
        val snack = TSnackbar.make(_binding?.root!!, msg, TSnackbar.LENGTH_INDEFINITE)
            .setAction("OK", object: View.OnClickListener{
                override fun onClick(v: View?) {
                }
            })

        val snackView = snack.view
        val textView = snackView.findViewById<TextView?>(R.id.snackbar_text)!!
        // The line limit is raised to 10 so that long history or medication text shows more of its
        // content.
        textView.maxLines = 10
        textView.setTextColor(Color.LTGRAY)
        snack.show()
    }

    /**
     * Builds the items for the call dialog. Client numbers come first, then PhoneFrom and PhoneTo.
     * Returns null when there is no job or ClientPhones is null. Example: ClientPhones "111;;222"
     * with default "222" gives "client phone: 111", "client default phone: 222", "phone from: …",
     * "phone to: …".
     */
    fun extractPhones() : MutableList<String>? {

        // Splitting on ';' can produce empty segments from doubled or trailing separators, and the
        // filter drops them.
        val phones = currentJob?.ClientPhones?.split(";")?.filter{ s->s.length > 0}?.toMutableList()
        Log.i(TAG, "client phones as set ${phones}")
        var labelledPhones = phones?.map{
            phone ->
                Log.i(TAG, "${phone.length}")
                (if(phone == currentJob?.ClientDefaultPhone) "client default phone: "
                    else "client phone: ") +
                    phone
        }?.toMutableList()
        Log.i(TAG, "new ${labelledPhones}")
        // The pickup and destination numbers are always appended after the client numbers, in this
        // order.
        labelledPhones?.add("phone from: " + currentJob?.PhoneFrom)
        labelledPhones?.add("phone to: " + currentJob?.PhoneTo)
        return labelledPhones
    }

}
