/*
 * Builds and checks a schema of five tables: t_region, tprovinceprefecture, commune, tjuridiction
 * and juridictioncommune. createTables issues the CREATE statements and records an identity hash
 * in room_master_table. validateMigration rebuilds the expected layout of each table as Room
 * TableInfo objects and compares it with what TableInfo.read finds on the given connection. Both
 * methods are static and work only through the connection passed in, so the column lists in the
 * two methods must be kept in step by hand: changing one without the other makes validation report
 * a mismatch.
 */
package libr;

import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.landetix.service.db.JusticeDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class JusticeDatabaseSchema {
   public final JusticeDatabase_Impl database;

   public JusticeDatabaseSchema(JusticeDatabase_Impl database) {
      this.database = database;
   }

   /**
    * CREATE TABLE IF NOT EXISTS leaves a table that already exists untouched, even when its layout
    * differs; only validateMigration would reveal such a difference. No foreign keys or indices
    * are created, matching the empty sets the validator expects.
    */
   public static void createTables(SupportSQLiteDatabase connection) {
      connection.execSQL("CREATE TABLE IF NOT EXISTS `t_region` (`_id` INTEGER NOT NULL, `Libelle` TEXT NOT NULL, PRIMARY KEY(`_id`))");
      connection.execSQL("CREATE TABLE IF NOT EXISTS `tprovinceprefecture` (`Identifiant` INTEGER NOT NULL, `Libelle` TEXT NOT NULL, `IdRegion` INTEGER NOT NULL, `Affichable` TEXT NOT NULL, PRIMARY KEY(`Identifiant`))");
      connection.execSQL("CREATE TABLE IF NOT EXISTS `commune` (`Identifiant` INTEGER NOT NULL, `Libelle` TEXT NOT NULL, `IdProvince` INTEGER NOT NULL, `Affichable` TEXT NOT NULL, `DateCreation` TEXT, `IdJuridiction` INTEGER, PRIMARY KEY(`Identifiant`))");
      // Only _id is NOT NULL here; the nineteen other columns accept NULL, which the validator
      // mirrors with a false not-null flag.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `tjuridiction` (`_id` INTEGER NOT NULL, `Nom` TEXT, `Adresse` TEXT, `GSM` TEXT, `EMail` TEXT, `Telecopie` TEXT, `Url` TEXT, `Telephone` TEXT, `SrcMap` TEXT, `SrcImage` TEXT, `CodeTypeJuridiction` TEXT, `CodeJuridictionNouveau` INTEGER, `IdentifJuridiction` INTEGER, `IdTypeJuridiction` INTEGER, `IdJuridiction` INTEGER, `Code` TEXT, `IdVille` INTEGER, `CodeJuridiction` TEXT, `CodePostal` TEXT, `RC` TEXT, PRIMARY KEY(`_id`))");
      connection.execSQL("CREATE TABLE IF NOT EXISTS `juridictioncommune` (`Identifiant` INTEGER NOT NULL, `IdJuridiction` INTEGER NOT NULL, `IdCommune` INTEGER NOT NULL, `Affichable` TEXT NOT NULL, PRIMARY KEY(`Identifiant`))");
      connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // Row id 42 holds the schema identity hash; because id is the primary key, INSERT OR REPLACE
      // overwrites that row on a repeat call instead of adding a second one.
      connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00112561367ecf9d2aa2050ca6adc608')");
   }

   // Compares each expected table layout with the one read from the database and stops at the first mismatch.
   public static ValidationResult validateMigration(SupportSQLiteDatabase connection) {
      HashMap regionColumns = new HashMap(2);
      // Column arguments are name, declared type, not-null flag, position in the primary key (1
      // for the sole key column, 0 for the rest), default value (none) and a final 1 that is the
      // same for every column.
      regionColumns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
      regionColumns.put("Libelle", new TableInfo.Column("Libelle", "TEXT", true, 0, null, 1));
      HashSet regionForeignKeys = new HashSet(0);
      HashSet regionIndices = new HashSet(0);
      // Empty foreign key and index sets mean the expected table declares neither, in line with
      // the CREATE statements.
      TableInfo expectedRegion = new TableInfo("t_region", regionColumns, regionForeignKeys, regionIndices);
      // A table absent from the database reads back with no columns, so it fails the comparison
      // below instead of throwing.
      TableInfo foundRegion = TableInfo.read(connection, "t_region");
      if (!expectedRegion.equals(foundRegion)) {
         // A failed result names the table, the entity class it maps to in parentheses, then the
         // expected and found layouts; tables after this one are never read.
         return new ValidationResult(
            false,
            "t_region(com.landetix.service.db.entities.Region).\n Expected:\n" + expectedRegion + "\n Found:\n" + foundRegion
         );
      } else {
         // Same pattern for tprovinceprefecture: four NOT NULL columns, with Identifiant as the
         // single-column key.
         HashMap provinceColumns = new HashMap(4);
         provinceColumns.put("Identifiant", new TableInfo.Column("Identifiant", "INTEGER", true, 1, null, 1));
         provinceColumns.put("Libelle", new TableInfo.Column("Libelle", "TEXT", true, 0, null, 1));
         provinceColumns.put("IdRegion", new TableInfo.Column("IdRegion", "INTEGER", true, 0, null, 1));
         provinceColumns.put("Affichable", new TableInfo.Column("Affichable", "TEXT", true, 0, null, 1));
         HashSet provinceForeignKeys = new HashSet(0);
         HashSet provinceIndices = new HashSet(0);
         TableInfo expectedProvince = new TableInfo("tprovinceprefecture", provinceColumns, provinceForeignKeys, provinceIndices);
         TableInfo foundProvince = TableInfo.read(connection, "tprovinceprefecture");
         if (!expectedProvince.equals(foundProvince)) {
            return new ValidationResult(
               false,
               "tprovinceprefecture(com.landetix.service.db.entities.Province).\n Expected:\n" + expectedProvince + "\n Found:\n" + foundProvince
            );
         } else {
            HashMap communeColumns = new HashMap(6);
            communeColumns.put("Identifiant", new TableInfo.Column("Identifiant", "INTEGER", true, 1, null, 1));
            communeColumns.put("Libelle", new TableInfo.Column("Libelle", "TEXT", true, 0, null, 1));
            communeColumns.put("IdProvince", new TableInfo.Column("IdProvince", "INTEGER", true, 0, null, 1));
            communeColumns.put("Affichable", new TableInfo.Column("Affichable", "TEXT", true, 0, null, 1));
            // DateCreation and IdJuridiction are the only nullable commune columns, as in the
            // CREATE statement; making either NOT NULL in one place only would fail validation.
            communeColumns.put("DateCreation", new TableInfo.Column("DateCreation", "TEXT", false, 0, null, 1));
            communeColumns.put("IdJuridiction", new TableInfo.Column("IdJuridiction", "INTEGER", false, 0, null, 1));
            HashSet communeForeignKeys = new HashSet(0);
            HashSet communeIndices = new HashSet(0);
            TableInfo expectedCommune = new TableInfo("commune", communeColumns, communeForeignKeys, communeIndices);
            TableInfo foundCommune = TableInfo.read(connection, "commune");
            if (!expectedCommune.equals(foundCommune)) {
               return new ValidationResult(
                  false, "commune(com.landetix.service.db.entities.Commune).\n Expected:\n" + expectedCommune + "\n Found:\n" + foundCommune
               );
            } else {
               // Twenty columns, all nullable except the key _id, the same set the CREATE
               // statement for tjuridiction declares.
               HashMap juridictionColumns = new HashMap(20);
               juridictionColumns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
               juridictionColumns.put("Nom", new TableInfo.Column("Nom", "TEXT", false, 0, null, 1));
               juridictionColumns.put("Adresse", new TableInfo.Column("Adresse", "TEXT", false, 0, null, 1));
               juridictionColumns.put("GSM", new TableInfo.Column("GSM", "TEXT", false, 0, null, 1));
               juridictionColumns.put("EMail", new TableInfo.Column("EMail", "TEXT", false, 0, null, 1));
               juridictionColumns.put("Telecopie", new TableInfo.Column("Telecopie", "TEXT", false, 0, null, 1));
               juridictionColumns.put("Url", new TableInfo.Column("Url", "TEXT", false, 0, null, 1));
               juridictionColumns.put("Telephone", new TableInfo.Column("Telephone", "TEXT", false, 0, null, 1));
               juridictionColumns.put("SrcMap", new TableInfo.Column("SrcMap", "TEXT", false, 0, null, 1));
               juridictionColumns.put("SrcImage", new TableInfo.Column("SrcImage", "TEXT", false, 0, null, 1));
               juridictionColumns.put("CodeTypeJuridiction", new TableInfo.Column("CodeTypeJuridiction", "TEXT", false, 0, null, 1));
               juridictionColumns.put("CodeJuridictionNouveau", new TableInfo.Column("CodeJuridictionNouveau", "INTEGER", false, 0, null, 1));
               juridictionColumns.put("IdentifJuridiction", new TableInfo.Column("IdentifJuridiction", "INTEGER", false, 0, null, 1));
               juridictionColumns.put("IdTypeJuridiction", new TableInfo.Column("IdTypeJuridiction", "INTEGER", false, 0, null, 1));
               juridictionColumns.put("IdJuridiction", new TableInfo.Column("IdJuridiction", "INTEGER", false, 0, null, 1));
               juridictionColumns.put("Code", new TableInfo.Column("Code", "TEXT", false, 0, null, 1));
               juridictionColumns.put("IdVille", new TableInfo.Column("IdVille", "INTEGER", false, 0, null, 1));
               juridictionColumns.put("CodeJuridiction", new TableInfo.Column("CodeJuridiction", "TEXT", false, 0, null, 1));
               juridictionColumns.put("CodePostal", new TableInfo.Column("CodePostal", "TEXT", false, 0, null, 1));
               juridictionColumns.put("RC", new TableInfo.Column("RC", "TEXT", false, 0, null, 1));
               HashSet juridictionForeignKeys = new HashSet(0);
               HashSet juridictionIndices = new HashSet(0);
               TableInfo expectedJuridiction = new TableInfo("tjuridiction", juridictionColumns, juridictionForeignKeys, juridictionIndices);
               TableInfo foundJuridiction = TableInfo.read(connection, "tjuridiction");
               if (!expectedJuridiction.equals(foundJuridiction)) {
                  return new ValidationResult(
                     false, "tjuridiction(com.landetix.service.db.entities.Juridiction).\n Expected:\n" + expectedJuridiction + "\n Found:\n" + foundJuridiction
                  );
               } else {
                  // Last table checked: each row ties an IdJuridiction to an IdCommune, both
                  // required; with no foreign key declared, the database does not enforce that
                  // those ids exist.
                  HashMap juridictionCommuneColumns = new HashMap(4);
                  juridictionCommuneColumns.put("Identifiant", new TableInfo.Column("Identifiant", "INTEGER", true, 1, null, 1));
                  juridictionCommuneColumns.put("IdJuridiction", new TableInfo.Column("IdJuridiction", "INTEGER", true, 0, null, 1));
                  juridictionCommuneColumns.put("IdCommune", new TableInfo.Column("IdCommune", "INTEGER", true, 0, null, 1));
                  juridictionCommuneColumns.put("Affichable", new TableInfo.Column("Affichable", "TEXT", true, 0, null, 1));
                  HashSet juridictionCommuneForeignKeys = new HashSet(0);
                  HashSet juridictionCommuneIndices = new HashSet(0);
                  TableInfo expectedJuridictionCommune = new TableInfo("juridictioncommune", juridictionCommuneColumns, juridictionCommuneForeignKeys, juridictionCommuneIndices);
                  TableInfo foundJuridictionCommune = TableInfo.read(connection, "juridictioncommune");
                  if (!expectedJuridictionCommune.equals(foundJuridictionCommune)) {
                     return new ValidationResult(
                        false,
                        "juridictioncommune(com.landetix.service.db.entities.JuridictionCommune).\n Expected:\n" + expectedJuridictionCommune + "\n Found:\n" + foundJuridictionCommune
                     );
                  } else {
                     // Reached only when all five tables match; a successful result carries a null
                     // message.
                     return new ValidationResult(true, null);
                  }
               }
            }
         }
      }
   }
}
