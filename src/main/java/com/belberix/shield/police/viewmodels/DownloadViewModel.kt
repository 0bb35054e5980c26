/*
 * Saves remote images into the device photo gallery, either as a downloaded file or as a rendered
 * card. downloadAndSave has Glide fetch a URL into its disk cache and passes the cached file to
 * saveToAlbum, which decodes it, inserts it into MediaStore, requests a media scan and returns a
 * status string that is shown as a toast. savePicToAlbum runs on an IO coroutine instead: it fills
 * a layout with account text and two images, renders it offscreen to a screen-sized bitmap, writes
 * that bitmap to a PNG file, hands the file to saveToAlbum and posts the outcome to message.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.NormalResultEntity
import com.belberix.shield.police.data.remote.entity.account.PropagandaData
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.getScreenHeight
import com.belberix.shield.police.utils.getScreenWidth
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadViewModel @Inject constructor()  : ViewModel()  {

    /**
     * Receives the result of each savePicToAlbum run; downloadAndSave reports only through toasts
     * and never posts here.
     */
    val message = MutableLiveData<NormalResultEntity>()

    fun downloadAndSave(url: String, ctx: Context){
        Glide.with(ctx)
            .downloadOnly()
            .load(url)
            .listener(object : RequestListener<File> {
                // A failed download shows a fixed toast; saveToAlbum is not called in that case.
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
                    ToastSingleton.toast(ctx, R.string.toast_download_failed)
                    return false
                }
                override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // The message saveToAlbum returns is shown as a toast. Returning false leaves
                    // Glide's normal handling in place.
                    ToastSingleton.toast(ctx, saveToAlbum(resource, ctx))
                    return false
                }
            }).preload()
    }

    /**
     * A null or missing file returns the toast_err_not_empty text and leaves MediaStore untouched.
     * Otherwise the gallery title is the file name with ".jpg" appended, so a file named "card" is
     * titled "card.jpg". A null result from insertImage is turned into an exception, so the catch
     * returns the error text rather than "保存成功".
     */
    fun saveToAlbum(file: File?, ctx: Context) = if (file != null && file.exists()) {
        try {
            // 其次把文件插入到系统图库
            val suffix = ".jpg"
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            MediaStore.Images.Media.insertImage(ctx.contentResolver, bitmap, file.name + suffix, "")
                ?: throw IllegalStateException("insertImage returned null")
            // After the insert, the file is scanned, and the scan callback broadcasts
            // ACTION_MEDIA_SCANNER_SCAN_FILE with the uri the scanner reports.
            MediaScannerConnection.scanFile(
                ctx,
                arrayOf(file.absolutePath),
                arrayOf("image/*")
            ) { path, uri ->
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = uri
                ctx.sendBroadcast(intent)
            }
            "保存成功"
        } catch (e: Exception) {
            e.printStackTrace()
            "保存到相册出错"
        }
    } else {
        ctx.getString(R.string.toast_err_not_empty)
    }

    /**
     * 转换为图片，并保存到相册
     */
    fun savePicToAlbum(ctx: Context, data: PropagandaData?) {
        // Null data shows toast_data_err and launches no work, so nothing is posted to message.
        if (data != null){
            viewModelScope.launch(Dispatchers.IO) {
                // createView fetches both images before it returns, so they are drawn with it.
                val v: View = createView(ctx, data.accountName, data.url, data.unitNickname, data.miniHeadImg)
                val bitmap: Bitmap = createBitmapByInvisibleView(ctx, v)
                val file: File = saveBitmap(ctx, bitmap, data.unitNickname)
                val msg: String = saveToAlbum(file, ctx)
                // success is true only for the "保存成功" message; msg rides along as the
                // exception either way. postValue is used because this runs on an IO thread.
                message.postValue(NormalResultEntity(msg == "保存成功", Exception(msg)))
            }
        }else
            ToastSingleton.toast(ctx, R.string.toast_data_err)
    }

    /**
     * accountName fills the title and unitNickname fills the name. code is loaded as the QR image
     * and icon as the small header. submit().get() blocks until each load finishes, so this must
     * run off the main thread. A layout missing any of the four ids makes the !! throw.
     */
    private fun createView(ctx: Context, title: String, code: String, name: String, icon: String): View{
        //Layout填充获取
        val view: View = LayoutInflater.from(ctx).inflate(R.layout.layout_qrcode, null, false)
        val titleTv: TextView = view.findViewById(R.id.title)!!
        titleTv.text = title
        val nameTv: TextView = view.findViewById(R.id.name)!!
        nameTv.text = name
        val minHeader: ImageView = view.findViewById(R.id.min_header)!!
        val qrcode: ImageView = view.findViewById(R.id.qrcode)!!
        // Fetched on the calling thread; an image that fails to load is left empty.
        qrcode.setImageDrawable(runCatching { Glide.with(ctx).load(code).submit().get() }.getOrNull())
        minHeader.setImageDrawable(runCatching { Glide.with(ctx).load(icon).submit().get() }.getOrNull())
        return view
    }

    /**
     * EXACTLY specs force the view to the full screen size whatever its content, so a 1080x2340
     * screen yields a 1080x2340 ARGB_8888 bitmap of 1080*2340*4 = 10,108,800 bytes. layout must
     * run before v.width and v.height are read, because a view that has not been laid out reports
     * 0, which createBitmap rejects.
     */
    private fun createBitmapByInvisibleView(ctx: Context, v: View): Bitmap {
        val width = ctx.getScreenWidth()
        val height = ctx.getScreenHeight()
        val measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)//width 为计划截图的宽
        val measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)//height 为计划截图的高

        v.measure(measuredWidth, measuredHeight)
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)

        //利用位图对象，创建画布
        val bmp = Bitmap.createBitmap(
            v.width,
            v.height,
            Bitmap.Config.ARGB_8888
        )
        val c = Canvas(bmp)
        // Filling with white first makes transparent parts of the layout come out white rather
        // than transparent.
        c.drawColor(Color.WHITE)
        v.draw(c)

        return bmp
    }

    /**
     * Below API 29 the file goes to the external storage root, and otherwise to app-private
     * filesDir. It is named after unitNickname with no extension, and PNG compression ignores the
     * quality value 90.
     */
    private fun saveBitmap(ctx: Context, bitmap: Bitmap, name: String): File {
        val folder = if (Build.VERSION.SDK_INT < 29) {
            Environment.getExternalStorageDirectory()
        } else {
            ctx.filesDir
        }
        val file = File(folder, name)
        try {
            // 往文件里写字节数据
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.flush()
            out.close()
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            // The File is still returned after a failed write. Once it is deleted, saveToAlbum
            // finds it missing and returns the not-empty error text.
            file.delete()
        }
        return file
    }
}
