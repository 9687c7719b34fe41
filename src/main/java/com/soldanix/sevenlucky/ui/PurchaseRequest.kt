/*
 * Runs the purchase-request screen: it shows the requested amount and its point value, lists
 * payment account numbers read live from the Realtime Database node "Banks", and lets the user
 * pick and crop a payment screenshot. onCreate must set binding, amount, mAuth, databaseReference
 * and progressDialog before initViews and initBanks, because both read them. Submitting starts a
 * chain of asynchronous steps: uploadImage stores a JPEG in Firebase Storage, then
 * uploadRequestForMe writes the request under the user's id, and only then updateDataForAll writes
 * the same record into a shared list and closes the screen. The cropper's result comes back
 * through launcher, and storage permission answers come back through onRequestPermissionsResult.
 */
package com.soldanix.sevenlucky.ui

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.soldanix.sevenlucky.managers.DatabaseListeners
import com.theartofdev.edmodo.cropper.CropImage
import com.soldanix.sevenlucky.databinding.ActivityPurchaseReuquestBinding
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class PurchaseRequest : AppCompatActivity() {
    private lateinit var binding: ActivityPurchaseReuquestBinding
    /**
     * Set only by the launcher callback to the cropped image's URI; uploadImage reads the bitmap
     * from it and names the Storage object after its last path segment.
     */
    private var imageUri: Uri? = null
    /**
     * Gate for the upload button; it becomes true only once a crop result with a non-null URI has
     * arrived.
     */
    var isImageSelected = false
    /**
     * Passed to requestPermissions; it holds the same permission that checkStoragePermission
     * tests.
     */
    private val storagePermission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private lateinit var databaseReference: DatabaseReference

    companion object {
        private const val CAMERA_REQUEST = 100
        /**
         * Request code that onRequestPermissionsResult matches to resume the gallery flow after
         * the permission prompt.
         */
        private const val STORAGE_REQUEST = 200
    }

    private lateinit var progressDialog: ProgressDialog
    private lateinit var mAuth: FirebaseAuth
    /**
     * Filled from the "amount" intent extra; shown as the price, multiplied by 10 for points and
     * stored as-is in both request records.
     */
    private var amount = ""
    /**
     * Download URL of the uploaded screenshot; both record writers read it with !!, so they may
     * run only after the upload has succeeded.
     */
    private var imageURL: String? = null
    private val listeners = DatabaseListeners()

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val result: CropImage.ActivityResult? = CropImage.getActivityResult(it.data)
                val resultUri = result?.uri
                // A cancelled or empty crop leaves any earlier selection and preview in place.
                if (resultUri != null) {
                    imageUri = resultUri
                    Glide.with(this).load(resultUri).into(binding.productImg)
                    isImageSelected = true
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseReuquestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getStringExtra returns null when the extra is absent, and toString() then turns that
        // null into text.
        amount = intent.getStringExtra("amount").toString()
        mAuth = FirebaseAuth.getInstance()
        databaseReference=FirebaseDatabase.getInstance().reference.child("Banks")
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetch Details...")
        // Not cancelable, so the user cannot dismiss it while the upload chain is still running.
        progressDialog.setCancelable(false)
        initViews()
        initBanks()

    }

    override fun onDestroy() {
        // Removes the database listeners that initBanks registered through the same
        // DatabaseListeners instance, so they stop updating the views of a destroyed screen.
        listeners.removeAll()
        super.onDestroy()
    }

    private fun initBanks() {
        // addValueEventListener fires once with the current value and again on every later change,
        // so the shown account numbers follow the database while the screen is open, until it is
        // destroyed. A cancelled read leaves the text unchanged.
        listeners.listen(databaseReference.child("easypaisa"), object : ValueEventListener{
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // getValue returns null when the child is missing, and setting null text on the
                // TextView shows it empty.
                val accountNumber = dataSnapshot.getValue(String::class.java)
                binding.textEasyPaisa.text = accountNumber
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })

        listeners.listen(databaseReference.child("jazzcash"), object : ValueEventListener{
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val accountNumber = dataSnapshot.getValue(String::class.java)
                binding.textJazzcash.text = accountNumber
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })

        listeners.listen(databaseReference.child("nayapay"), object : ValueEventListener{
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val accountNumber = dataSnapshot.getValue(String::class.java)
                binding.textNayapay.text = accountNumber
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })

        listeners.listen(databaseReference.child("sadapay"), object : ValueEventListener{
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val accountNumber = dataSnapshot.getValue(String::class.java)
                binding.textSadapay.text = accountNumber
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })

        listeners.listen(databaseReference.child("btc"), object : ValueEventListener{
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val accountNumber = dataSnapshot.getValue(String::class.java)
                binding.textBtc.text = accountNumber
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })

        listeners.listen(databaseReference.child("usdt"), object : ValueEventListener{
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val accountNumber = dataSnapshot.getValue(String::class.java)
                binding.textUsdt.text = accountNumber
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })


        // Each button copies whatever text its view shows at the moment of the tap, trimmed;
        // before the first database value arrives, that text is the layout's own.
        binding.copy1.setOnClickListener {
            copyToClipboard(binding.textEasyPaisa.text.toString().trim())
        }
        binding.copy2.setOnClickListener {
            copyToClipboard(binding.textJazzcash.text.toString().trim())
        }
        binding.copy3.setOnClickListener {
            copyToClipboard(binding.textNayapay.text.toString().trim())
        }
        binding.copy4.setOnClickListener {
            copyToClipboard(binding.textSadapay.text.toString().trim())
        }
        binding.copy5.setOnClickListener {
            copyToClipboard(binding.textBtc.text.toString().trim())
        }
        binding.copy6.setOnClickListener {
            copyToClipboard(binding.textUsdt.text.toString().trim())
        }
    }

    private fun initViews() {
        binding.productImg.setOnClickListener {
            showImagePickDialog()
        }
        binding.backBtn.setOnClickListener {
            finish()
        }
        // The price and points fields are display-only and derived from the intent extra.
        binding.pricePurchase.isEnabled = false
        binding.pointPurchase.isEnabled = false
        binding.pricePurchase.setText(amount)
        // amount must parse as a decimal integer; for example, "50" shows 500 points.
        val total = amount.toInt() * 10
        binding.pointPurchase.setText(total.toString())

        binding.uploadBtn.setOnClickListener {
            // Checks run in order (name, phone, then screenshot), and only the first failing check
            // shows a toast.
            if (binding.userPurchase.text.toString().isEmpty()) {
                Toast.makeText(this, "Enter Your Name", Toast.LENGTH_SHORT).show()
            } else if (binding.phonePurchase.text.toString().isEmpty()) {
                Toast.makeText(this, "Enter Your Phone Number", Toast.LENGTH_SHORT).show()
            } else if (!isImageSelected) {
                Toast.makeText(this, "Enter Screenshot of payment", Toast.LENGTH_SHORT).show()
            } else {
                // The dialog stays up across the asynchronous chain; uploadFailed or
                // updateDataForAll dismisses it.
                progressDialog.show()
                uploadImage()
            }
        }

    }

    private fun uploadImage() {
        var bmp: Bitmap? = null
        try {  //getting image from gallery
            // On an IOException, bmp stays null, compress is skipped and fileInBytes comes out
            // empty.
            bmp = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        //Bitmap is converted to byte array for firebase
        val baos = ByteArrayOutputStream()
        // JPEG quality 25 on the 0–100 scale, which trades image detail for a smaller upload.
        bmp?.compress(Bitmap.CompressFormat.JPEG, 25, baos)
        val fileInBytes = baos.toByteArray()

        //uploading to firebase storage
        val storageReference: StorageReference =
            FirebaseStorage.getInstance().reference.child("Product Images")
                .child(imageUri?.lastPathSegment!!)
        // Objects sit under "Product Images" and are keyed by the URI's last path segment, so a
        // second upload with the same segment replaces the first.
        if (imageUri != null) {
            storageReference.putBytes(fileInBytes).addOnSuccessListener { taskSnapshot ->
                val uriTask = taskSnapshot.storage.downloadUrl
                while (!uriTask.isComplete);
                // If the download URL could not be fetched, the request is not written and the
                // user sees the failure toast.
                if (!uriTask.isSuccessful) return@addOnSuccessListener uploadFailed()
                val uriImage = uriTask.result
                imageURL = uriImage.toString()
                // The database record is written only after the image URL is known.
                uploadRequestForMe()
            }.addOnFailureListener { uploadFailed() }
        }

    }

    private fun uploadFailed() {
        // Shared failure path for the Storage upload, the download URL fetch and the per-user
        // database write.
        progressDialog.dismiss()
        Toast.makeText(this, "Failed to Upload...", Toast.LENGTH_SHORT).show()
    }

    private fun uploadRequestForMe() {
        progressDialog.show()
        // A pushed key: unique even when users send requests in the same second, and later keys
        // sort after earlier ones. The same id keys both the per-user record and the
        // AllPurchaseRequests record.
        val id = FirebaseDatabase.getInstance().reference.push().key!!
        // "hh" is the 12-hour clock and "aa" the AM/PM marker, so the date alone does not sort
        // chronologically across noon.
        val sdf = SimpleDateFormat("yyyy-MM-dd ~ hh:mm:ss aa")
        val saveCurrentDate = sdf.format(Date())
        val reference: DatabaseReference = FirebaseDatabase.getInstance().reference
            .child("MyPurchaseRequest")
            .child(mAuth.currentUser!!.uid)
            .child(id)

        // Every value is a String; status starts as "inProcess", and updateDataForAll builds an
        // identical map, so both copies match.
        val data = HashMap<String, String>()
        data["id"] = id
        data["image"] = imageURL!!
        data["userId"] = mAuth.currentUser!!.uid
        data["name"] = binding.userPurchase.text.toString().trim()
        data["phone"] = binding.phonePurchase.text.toString().trim()
        data["date"] = saveCurrentDate
        data["type"] = "purchase"
        data["status"] = "inProcess"
        data["amount"] = amount
        // A failed write makes the complete listener skip the second write while the failure
        // listener reports the error; the shared copy is written only after the per-user copy
        // succeeds.
        reference.setValue(data).addOnCompleteListener {
            if (it.isSuccessful) {
                updateDataForAll(id, saveCurrentDate)

            }
        }
            .addOnFailureListener { uploadFailed() }

    }

    private fun updateDataForAll(id: String, saveCurrentDate: String) {
        // Uses the same pushed id as the per-user record, so one key links the two copies.
        val reference: DatabaseReference = FirebaseDatabase.getInstance().reference
            .child("AllPurchaseRequests")
            .child(id)

        val data = HashMap<String, String>()
        data["id"] = id
        data["image"] = imageURL!!
        data["userId"] = mAuth.currentUser!!.uid
        data["name"] = binding.userPurchase.text.toString().trim()
        data["phone"] = binding.phonePurchase.text.toString().trim()
        data["date"] = saveCurrentDate
        data["type"] = "purchase"
        data["status"] = "inProcess"
        data["amount"] = amount
        // The screen closes on both success and failure; on failure, the per-user record already
        // written stays in place.
        reference.setValue(data).addOnCompleteListener {
            if (it.isSuccessful) {
                progressDialog.dismiss()
                finish()
            }
        }
            .addOnFailureListener {
                progressDialog.dismiss()
                finish()
                Toast.makeText(this, "Failed to Upload...", Toast.LENGTH_SHORT).show()
            }

    }


    private fun showImagePickDialog() {
        // Only one option exists, so which is 0 for "Gallery".
        val options = arrayOf<CharSequence>("Gallery")
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Pick Image From")
        builder.setItems(options) { _, which ->
            if (which == 0) {
                // Without the permission, the picker opens from onRequestPermissionsResult once
                // the user grants it; otherwise it opens right away.
                if (!checkStoragePermission()) {
                    requestStoragePermission()
                } else {
                    pickFromGallery()
                }
            }
        }.create().show()
    }


    private fun checkStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }


    private fun requestStoragePermission() {
        // The answer arrives in onRequestPermissionsResult with STORAGE_REQUEST as its code.
        requestPermissions(storagePermission, STORAGE_REQUEST)
    }


    private fun pickFromGallery() {
        // Builds the cropper's intent with the library's default options; launching it through
        // launcher sends the cropped result back to that callback.
        val intent = CropImage.activity().getIntent(this)
        launcher.launch(intent)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CAMERA_REQUEST -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    pickFromGallery()
                } else {
                    Toast.makeText(
                        this,
                        "Please Enable Camera and Storage Permissions",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            STORAGE_REQUEST -> {
                // grantResults can be empty when the permission dialog is interrupted, so its size
                // is checked before index 0 is read.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickFromGallery()
                } else {
                    Toast.makeText(this, "Please Enable Storage Permissions", Toast.LENGTH_LONG)
                        .show()
                }
            }

        }
    }

    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is "Copied Text"; the toast repeats the copied text and shows even when
        // that text is empty.
        val clip = ClipData.newPlainText("Copied Text", text)
        Toast.makeText(this, "Account Number Copied $text", Toast.LENGTH_SHORT)
            .show()
        clipboard.setPrimaryClip(clip)
    }


}
