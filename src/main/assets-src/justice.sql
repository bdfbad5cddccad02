-- Prepackaged court directory (asset databases/Justice.db, opened by JusticeDatabase.getInstance
-- through Room createFromAsset). The schema is the one of libr/JusticeDatabaseSchema.java; the rows
-- are invented test data. Rebuild the asset after editing this file:
--   rm -f src/main/assets/databases/Justice.db
--   sqlite3 src/main/assets/databases/Justice.db < src/main/assets-src/justice.sql
PRAGMA user_version = 1;
CREATE TABLE IF NOT EXISTS `t_region` (`_id` INTEGER NOT NULL, `Libelle` TEXT NOT NULL, PRIMARY KEY(`_id`));
CREATE TABLE IF NOT EXISTS `tprovinceprefecture` (`Identifiant` INTEGER NOT NULL, `Libelle` TEXT NOT NULL, `IdRegion` INTEGER NOT NULL, `Affichable` TEXT NOT NULL, PRIMARY KEY(`Identifiant`));
CREATE TABLE IF NOT EXISTS `commune` (`Identifiant` INTEGER NOT NULL, `Libelle` TEXT NOT NULL, `IdProvince` INTEGER NOT NULL, `Affichable` TEXT NOT NULL, `DateCreation` TEXT, `IdJuridiction` INTEGER, PRIMARY KEY(`Identifiant`));
CREATE TABLE IF NOT EXISTS `tjuridiction` (`_id` INTEGER NOT NULL, `Nom` TEXT, `Adresse` TEXT, `GSM` TEXT, `EMail` TEXT, `Telecopie` TEXT, `Url` TEXT, `Telephone` TEXT, `SrcMap` TEXT, `SrcImage` TEXT, `CodeTypeJuridiction` TEXT, `CodeJuridictionNouveau` INTEGER, `IdentifJuridiction` INTEGER, `IdTypeJuridiction` INTEGER, `IdJuridiction` INTEGER, `Code` TEXT, `IdVille` INTEGER, `CodeJuridiction` TEXT, `CodePostal` TEXT, `RC` TEXT, PRIMARY KEY(`_id`));
CREATE TABLE IF NOT EXISTS `juridictioncommune` (`Identifiant` INTEGER NOT NULL, `IdJuridiction` INTEGER NOT NULL, `IdCommune` INTEGER NOT NULL, `Affichable` TEXT NOT NULL, PRIMARY KEY(`Identifiant`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00112561367ecf9d2aa2050ca6adc608');

INSERT INTO t_region VALUES (1, 'Région Alpha'), (2, 'Région Beta');

INSERT INTO tprovinceprefecture VALUES
 (10, 'Province Alpha-Nord', 1, 'O'),
 (11, 'Province Alpha-Sud', 1, 'O'),
 (20, 'Province Beta', 2, 'O');

-- Commune 101 is not shown (Affichable 'N'); commune 201 has no court shown.
INSERT INTO commune VALUES
 (100, 'Commune Alpha-Nord Centre', 10, 'O', NULL, NULL),
 (101, 'Commune Alpha-Nord Masquée', 10, 'N', NULL, NULL),
 (110, 'Commune Alpha-Sud', 11, 'O', NULL, NULL),
 (200, 'Commune Beta', 20, 'O', NULL, NULL),
 (201, 'Commune Beta Rurale', 20, 'O', NULL, NULL);

-- _id, Nom, Adresse, GSM, EMail, Telecopie, Url, Telephone, SrcMap, SrcImage, CodeTypeJuridiction,
-- CodeJuridictionNouveau, IdentifJuridiction, IdTypeJuridiction, IdJuridiction, Code, IdVille,
-- CodeJuridiction, CodePostal, RC. Court 1002 (Code 'NULL') stands for the court it points to (1001).
INSERT INTO tjuridiction VALUES
 (1000, 'Cour d''appel Alpha', '1 avenue Principale, Alpha', '0600000001', 'ca.alpha@example.org', '0520000009', 'https://ca-alpha.example.org', '0520000001;0520000002', '33.59,-7.61', NULL, 'CA', NULL, NULL, NULL, NULL, 'CA1', NULL, NULL, NULL, NULL),
 (1001, 'Tribunal de première instance Alpha', '2 avenue Principale, Alpha', NULL, 'tpi.alpha@example.org', NULL, 'tpi-alpha.example.org', '0520000010', '33.58,-7.60', NULL, 'TPI', NULL, NULL, NULL, 1000, 'TPI1', NULL, NULL, NULL, NULL),
 (1002, 'Centre du juge résident Alpha-Sud', '3 rue du Marché, Alpha-Sud', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 1001, 'NULL', NULL, NULL, NULL, NULL),
 (1003, 'Tribunal de commerce Alpha', '4 avenue Principale, Alpha', NULL, 'tc.alpha@example.org', NULL, NULL, '0520000020', NULL, NULL, 'TC', NULL, NULL, NULL, NULL, 'TC1', NULL, NULL, NULL, NULL),
 (1004, 'Tribunal de première instance Beta', '5 place Centrale, Beta', NULL, NULL, NULL, 'http://tpi-beta.example.org', '0530000030', '34.02,-6.83', NULL, 'TPI', NULL, NULL, NULL, 1000, 'TPI2', NULL, NULL, NULL, NULL);

-- The links (1000, 100) and (1004, 201) are not shown (Affichable 'N').
INSERT INTO juridictioncommune VALUES
 (1, 1001, 100, 'O'),
 (2, 1003, 100, 'O'),
 (3, 1000, 100, 'N'),
 (4, 1002, 110, 'O'),
 (5, 1000, 200, 'O'),
 (6, 1004, 200, 'O'),
 (7, 1004, 201, 'N');
