/*
 * Describes one attached document: name, content type, length, reference, piece type and a file
 * string, plus the raw bytes and a thumbnail Bitmap. The bytes and the thumbnail are transient, so
 * serializing the object drops them. After a round trip, itemByte is null and thumbnailBitmap is
 * unset.
 */
package com.landetix.service.demandeNationalite;

import android.graphics.Bitmap;

import java.io.Serializable;

import libr.NoMpzAGN1WLpxLn;
import kotlin.jvm.internal.Intrinsics;

public final class PieceIdentificationDemande implements Serializable {
   private long contentLength;
   private String file;
   private String fileName;
   /**
    * Not written by serialization, so a deserialized copy has null here even if bytes were set
    * before.
    */
   private transient byte[] itemByte;
   private String reference;
   /**
    * Public and transient, so code can read the field directly and get null, while
    * getThumbnailBitmap throws in that case.
    */
   public transient Bitmap thumbnailBitmap;
   private String typeContenu;
   private String typePiece;

   public PieceIdentificationDemande() {
      this.fileName = null;
      this.typeContenu = null;
      this.contentLength = 0L;
      this.reference = null;
      this.typePiece = null;
      this.file = null;
   }

   public final long getContentLength() {
      return this.contentLength;
   }

   public final String getFile() {
      return this.file;
   }

   public final String getFileName() {
      return this.fileName;
   }

   /**
    * Returns the stored array itself, so changes made by the caller show up in this object.
    */
   public final byte[] getItemByte() {
      return this.itemByte;
   }

   public final String getReference() {
      return this.reference;
   }

   /**
    * Throws UninitializedPropertyAccessException until setThumbnailBitmap has been called on this
    * instance.
    */
   public final Bitmap getThumbnailBitmap() {
      Bitmap thumbnailBitmap = this.thumbnailBitmap;
      if (thumbnailBitmap == null) {
         Intrinsics.throwUninitializedPropertyAccessException("thumbnailBitmap");
         throw null;
      }

      return thumbnailBitmap;
   }

   public final String getTypeContenu() {
      return this.typeContenu;
   }

   public final String getTypePiece() {
      return this.typePiece;
   }

   public final void setContentLength(long contentLength) {
      this.contentLength = contentLength;
   }

   public final void setFile(String file) {
      this.file = file;
   }

   public final void setFileName(String fileName) {
      this.fileName = fileName;
   }

   /**
    * contentLength is not updated from the array's length; callers must set it separately.
    */
   public final void setItemByte(byte[] itemByte) {
      this.itemByte = itemByte;
   }

   public final void setReference(String reference) {
      this.reference = reference;
   }

   public final void setThumbnailBitmap(Bitmap thumbnailBitmap) {
      Intrinsics.checkNotNullParameter(thumbnailBitmap, "<set-?>");
      this.thumbnailBitmap = thumbnailBitmap;
   }

   public final void setTypeContenu(String typeContenu) {
      this.typeContenu = typeContenu;
   }

   public final void setTypePiece(String typePiece) {
      this.typePiece = typePiece;
   }
}
