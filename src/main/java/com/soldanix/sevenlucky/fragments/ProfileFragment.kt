/*
 * Shows the signed-in user's profile from the Users/<uid> node of the Realtime Database, lets the
 * user edit and save five text fields, and signs them out. onCreateView builds the view and
 * registers a value listener on that node through the DatabaseListeners holder. It also wires the
 * logout, edit and upload buttons, and onDestroyView calls removeAll on the same holder. The
 * fields start disabled. Edit enables them and swaps in the Upload button, and Upload disables
 * them again before uploadUserData writes what they hold.
 */
package com.soldanix.sevenlucky.fragments

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.databinding.FragmentProfileBinding
import com.soldanix.sevenlucky.initals.WalkThroughActivity
import com.soldanix.sevenlucky.managers.DatabaseListeners

class ProfileFragment : Fragment() {
    var firebaseAuth: FirebaseAuth? = null
    private var _binding: FragmentProfileBinding? = null
    /**
     * Reading this before onCreateView has set _binding throws, because of the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Set in onCreateView and reused by uploadUserData, so uploads go to the same node the
     * listener reads.
     */
    private var userRef: DatabaseReference? = null
    private val listeners = DatabaseListeners()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)

        // The fields stay read-only until the Edit button is pressed.
        enableEditTextFields(false)
        val progressDialog = ProgressDialog(requireContext())
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Profile Details...")
        progressDialog.setCancelable(false)

        firebaseAuth = FirebaseAuth.getInstance()
        val ref = FirebaseDatabase.getInstance().getReference().child("Users")
        userRef = ref.child(firebaseAuth?.currentUser?.uid.toString())

        progressDialog.show()
        // Each answer for the node arrives here and refills the fields with the stored values. The
        // dialog can't be cancelled by the user, so only one of these two callbacks closes it.
        listeners.listen(userRef!!, object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {

                    val username = dataSnapshot.child("username").getValue(String::class.java)
                    val bio = dataSnapshot.child("bio").getValue(String::class.java)
                    val address = dataSnapshot.child("address").getValue(String::class.java)
                    val city = dataSnapshot.child("city").getValue(String::class.java)
                    val phoneNumber = dataSnapshot.child("phone").getValue(String::class.java)
                    val points = dataSnapshot.child("points").getValue(String::class.java)

                    binding.nameEt.setText(username)
                    binding.bioEt.setText(bio)
                    binding.addressEt.setText(address)
                    binding.cityEt.setText(city)
                    binding.phoneEt.setText(phoneNumber)
                    binding.walletAmount.setText(points.toString())
                }
                // The dialog closes on the first answer, even for an absent node.
                progressDialog.dismiss()
            }

            override fun onCancelled(error: DatabaseError) {
                progressDialog.dismiss()
            }
        })


        // Signs out, opens WalkThroughActivity and finishes the host activity, so Back does not
        // return to this screen.
        binding.logoutBtn.setOnClickListener {
            firebaseAuth?.signOut()
            val intent = Intent(requireContext(), WalkThroughActivity::class.java)
            Toast.makeText(
                requireContext(), "Log out successfully...", Toast.LENGTH_SHORT
            ).show()
            startActivity(intent)
            requireActivity().finish()
        }

        // Upload starts hidden, and the two click handlers below keep exactly one of Edit and
        // Upload visible at a time.
        binding.uploadBtn.visibility = View.GONE

        binding.editBtn.setOnClickListener {
            enableEditTextFields(true)
            binding.uploadBtn.visibility = View.VISIBLE
            binding.editBtn.visibility = View.GONE
        }

        binding.uploadBtn.setOnClickListener {
            // Disable editing when Upload button is clicked
            enableEditTextFields(false)

            // Toggle visibility of buttons
            binding.uploadBtn.visibility = View.GONE
            binding.editBtn.visibility = View.VISIBLE

            // Perform data upload
            uploadUserData()
        }



        return binding.root
    }

    /**
     * removeAll is called before super.onDestroyView, while the view still exists.
     */
    override fun onDestroyView() {
        listeners.removeAll()
        super.onDestroyView()
    }

    /**
     * Only the five profile text fields are toggled. walletAmount is never made editable here, so
     * points can't be changed from this screen.
     */
    private fun enableEditTextFields(isEnabled: Boolean) {
        binding.nameEt.isEnabled = isEnabled
        binding.bioEt.isEnabled = isEnabled
        binding.addressEt.isEnabled = isEnabled
        binding.cityEt.isEnabled = isEnabled
        binding.phoneEt.isEnabled = isEnabled
    }

    /**
     * Copies the current text of the five fields and writes each one to its own child of userRef
     * with a separate setValue call. Points and any other children are left as they are. If
     * userRef is null, the safe calls skip every write.
     */
    private fun uploadUserData() {
        val newUsername = binding.nameEt.text.toString()
        val newBio = binding.bioEt.text.toString()
        val newAddress = binding.addressEt.text.toString()
        val newCity = binding.cityEt.text.toString()
        val newPhone = binding.phoneEt.text.toString()

        userRef?.child("username")?.setValue(newUsername)
        userRef?.child("bio")?.setValue(newBio)
        userRef?.child("address")?.setValue(newAddress)
        userRef?.child("city")?.setValue(newCity)
        userRef?.child("phone")?.setValue(newPhone)
    }
}
