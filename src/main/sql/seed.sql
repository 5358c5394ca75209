-- Seed of the app's read-only database (invented data, in French like the app).
-- Packaged as src/main/assets/database/clesdeforet.db, which DatabaseModule.provideAppDb opens
-- with createFromAsset. Rebuild it after any change (from the project root):
--   rm -f src/main/assets/database/clesdeforet.db
--   sqlite3 src/main/assets/database/clesdeforet.db < src/main/sql/seed.sql
-- Tables: exactly those of AppDb_Impl.createAllTables (same CREATE statements), version 11.
-- `espece.categorie` and `etape.categorie` hold MasterCategorie.getIdBase().
-- Images (`image.nom`, `etape.image`) name drawables (lower case, extension dropped);
-- pictograms name the drawable picto_<categorie>_<pictogramme> (names: app.format.PictogramNames).

PRAGMA user_version = 11;

CREATE TABLE IF NOT EXISTS `description` (`id` INTEGER NOT NULL, `idEspece` INTEGER NOT NULL, `titre` TEXT NOT NULL, `texte` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`idEspece`) REFERENCES `espece`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE );
CREATE TABLE IF NOT EXISTS `espece` (`id` INTEGER NOT NULL, `categorie` TEXT NOT NULL, `nom` TEXT NOT NULL, `anecdote` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `espece_pictogramme` (`idEspece` INTEGER NOT NULL, `pictogramme` TEXT NOT NULL, `ordre` INTEGER NOT NULL, PRIMARY KEY(`idEspece`, `pictogramme`), FOREIGN KEY(`idEspece`) REFERENCES `espece`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION );
CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER NOT NULL, `ordre` INTEGER NOT NULL, `idEspece` INTEGER NOT NULL, `nom` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`idEspece`) REFERENCES `espece`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE );
CREATE TABLE IF NOT EXISTS `quizz_question` (`id` INTEGER NOT NULL, `libelle` TEXT NOT NULL, `reponse` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `quizz_reponse` (`id` INTEGER NOT NULL, `idQuestion` INTEGER NOT NULL, `libelle` TEXT NOT NULL, `valide` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`idQuestion`) REFERENCES `quizz_question`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE );
CREATE TABLE IF NOT EXISTS `etape` (`id` INTEGER NOT NULL, `image` TEXT NOT NULL, `categorie` TEXT NOT NULL, `idParent` INTEGER, `idEspece` INTEGER, `description` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`idParent`) REFERENCES `etape`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`idEspece`) REFERENCES `espece`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION );
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53540eac977ba7f1e668d121624936fd');

-- Species: four trees, four footprints, four raptors.
INSERT INTO espece (id, categorie, nom, anecdote) VALUES
 (1, 'arbres', 'Chêne pédonculé', 'Un vieux chêne peut abriter <b>des centaines</b> d''espèces d''insectes.'),
 (2, 'arbres', 'Hêtre commun', 'Ses fruits, les <i>faînes</i>, nourrissent les geais et les écureuils.'),
 (3, 'arbres', 'Épicéa commun', 'Son bois léger sert à fabriquer les tables des violons.'),
 (4, 'arbres', 'Bouleau verruqueux', 'Son écorce blanche reflète la lumière du soleil.'),
 (5, 'empreintes', 'Chevreuil', 'Le chevreuil aboie quand il est surpris.'),
 (6, 'empreintes', 'Sanglier', 'Le sanglier se roule dans la boue pour se débarrasser des parasites.'),
 (7, 'empreintes', 'Renard roux', 'Le renard pose ses pattes arrière dans les traces des pattes avant.'),
 (8, 'empreintes', 'Blaireau', 'Le blaireau nettoie son terrier et change sa litière.'),
 (9, 'rapaces', 'Buse variable', 'On la voit souvent posée sur les piquets au bord des routes.'),
 (10, 'rapaces', 'Chouette hulotte', 'Le « hou-hou » est le chant du mâle.'),
 (11, 'rapaces', 'Faucon crécerelle', 'Il fait du <i>vol sur place</i> pour repérer les campagnols.'),
 (12, 'rapaces', 'Épervier d''Europe', 'La femelle est presque deux fois plus grosse que le mâle.');

INSERT INTO description (id, idEspece, titre, texte) VALUES
 (1, 1, 'Description', 'Grand arbre aux feuilles <b>lobées</b> et aux glands portés par un long pédoncule.'),
 (2, 1, 'Habitat', 'Forêts de plaine, haies et bocages.'),
 (3, 2, 'Description', 'Arbre à l''écorce lisse et grise, aux feuilles ondulées bordées de cils.'),
 (4, 2, 'Habitat', 'Forêts fraîches, souvent en colline.'),
 (5, 3, 'Description', 'Conifère aux aiguilles piquantes et aux cônes pendants.'),
 (6, 3, 'Habitat', 'Montagnes et plantations.'),
 (7, 4, 'Description', 'Arbre à l''écorce blanche et aux rameaux tombants.'),
 (8, 4, 'Habitat', 'Lisières, landes et clairières.'),
 (9, 5, 'Description', 'Empreinte en cœur de 4 à 5 cm, deux doigts fins et pointus.'),
 (10, 5, 'Habitat', 'Lisières de forêt et prairies voisines.'),
 (11, 6, 'Description', 'Empreinte de deux doigts arrondis, les gardes marquent souvent le sol.'),
 (12, 7, 'Description', 'Empreinte ovale de quatre doigts avec de petites griffes.'),
 (13, 7, 'Habitat', 'Partout, des forêts jusqu''aux villes.'),
 (14, 8, 'Description', 'Cinq doigts alignés et de longues griffes de fouisseur.'),
 (15, 9, 'Description', 'Rapace trapu aux ailes larges, plumage très variable.'),
 (16, 9, 'Habitat', 'Bois et campagnes ouvertes.'),
 (17, 10, 'Description', 'Chouette ronde aux grands yeux noirs, sans aigrettes.'),
 (18, 11, 'Description', 'Petit faucon roux à la longue queue grise chez le mâle.'),
 (19, 12, 'Description', 'Petit rapace aux ailes courtes et à la longue queue barrée.'),
 (20, 12, 'Habitat', 'Forêts et bosquets, parfois jardins.');

-- Images: `ordre` gives the order in the pager (not the row order).
INSERT INTO image (id, ordre, idEspece, nom) VALUES
 (1, 2, 1, 'chene_2.png'),
 (2, 1, 1, 'chene_1.png'),
 (3, 1, 2, 'hetre_1.png'),
 (4, 2, 2, 'hetre_2.png'),
 (5, 1, 3, 'epicea_1.png'),
 (6, 2, 3, 'epicea_2.png'),
 (7, 1, 4, 'bouleau_1.png'),
 (8, 1, 5, 'chevreuil_1.png'),
 (9, 2, 5, 'chevreuil_2.png'),
 (10, 1, 6, 'sanglier_1.png'),
 (11, 1, 7, 'renard_1.png'),
 (12, 2, 7, 'renard_2.png'),
 (13, 1, 8, 'blaireau_1.png'),
 (14, 1, 9, 'buse_1.png'),
 (15, 2, 9, 'buse_2.png'),
 (16, 1, 10, 'chouette_1.png'),
 (17, 1, 11, 'faucon_1.png'),
 (18, 1, 12, 'epervier_1.png');

INSERT INTO espece_pictogramme (idEspece, pictogramme, ordre) VALUES
 (1, 'fruit', 2),
 (1, 'feuille', 1),
 (1, 'ecorce', 3),
 (2, 'feuille', 1),
 (2, 'ecorce', 2),
 (3, 'feuille', 1),
 (3, 'fruit', 2),
 (4, 'ecorce', 1),
 (5, 'taille', 1),
 (5, 'doigts', 2),
 (6, 'taille', 1),
 (6, 'doigts', 2),
 (7, 'doigts', 1),
 (7, 'griffes', 2),
 (7, 'habitat', 3),
 (8, 'griffes', 1),
 (9, 'envergure', 1),
 (9, 'regime', 2),
 (10, 'habitat', 1),
 (10, 'regime', 2),
 (11, 'envergure', 1),
 (12, 'envergure', 1),
 (12, 'habitat', 2);

-- Identification key: root steps have no parent; a step with a species opens its sheet.
INSERT INTO etape (id, image, categorie, idParent, idEspece, description) VALUES
 (1, 'etape_feuilles.png', 'arbres', NULL, NULL, 'Mon arbre a des feuilles'),
 (2, 'etape_aiguilles.png', 'arbres', NULL, NULL, 'Mon arbre a des aiguilles'),
 (3, 'etape_lobees.png', 'arbres', 1, NULL, 'Les feuilles sont lobées'),
 (4, 'etape_entieres.png', 'arbres', 1, NULL, 'Les feuilles ne sont pas lobées'),
 (5, 'etape_glands.png', 'arbres', 3, 1, 'Il porte des glands sur un long pédoncule'),
 (6, 'etape_ecorce_grise.png', 'arbres', 4, 2, 'L''écorce est lisse et grise'),
 (7, 'etape_ecorce_blanche.png', 'arbres', 4, 4, 'L''écorce est blanche'),
 (8, 'etape_cones.png', 'arbres', 2, 3, 'Les cônes pendent sous les branches'),
 (9, 'etape_sabots.png', 'empreintes', NULL, NULL, 'L''empreinte montre des sabots'),
 (10, 'etape_coussinets.png', 'empreintes', NULL, NULL, 'L''empreinte montre des coussinets'),
 (11, 'etape_sabots_fins.png', 'empreintes', 9, 5, 'Deux doigts fins et pointus'),
 (12, 'etape_gardes.png', 'empreintes', 9, 6, 'Deux doigts arrondis et des gardes marquées'),
 (13, 'etape_quatre_doigts.png', 'empreintes', 10, 7, 'Quatre doigts, empreinte ovale'),
 (14, 'etape_cinq_doigts.png', 'empreintes', 10, 8, 'Cinq doigts et de longues griffes'),
 (15, 'etape_jour.png', 'rapaces', NULL, NULL, 'Je l''ai vu de jour'),
 (16, 'etape_nuit.png', 'rapaces', NULL, NULL, 'Je l''ai entendu la nuit'),
 (17, 'etape_ailes_larges.png', 'rapaces', 15, NULL, 'Il plane sur de larges ailes'),
 (18, 'etape_vol_sur_place.png', 'rapaces', 15, 11, 'Il fait du vol sur place'),
 (19, 'etape_ailes_courtes.png', 'rapaces', 15, 12, 'Ailes courtes et longue queue'),
 (20, 'etape_hou_hou.png', 'rapaces', 16, 10, 'Il chante « hou-hou »'),
 (21, 'etape_plumage_variable.png', 'rapaces', 17, 9, 'Son plumage est brun et très variable');

-- Quiz: each question has two to four answers, exactly one valid.
INSERT INTO quizz_question (id, libelle, reponse) VALUES
 (1, 'Quel arbre porte des glands ?', 'Le chêne porte des glands.'),
 (2, 'Combien de doigts marque l''empreinte du chevreuil ?', 'Le chevreuil marque deux doigts.'),
 (3, 'Quel rapace chante « hou-hou » la nuit ?', 'C''est la chouette hulotte.'),
 (4, 'L''épicéa est-il un conifère ?', 'Oui, il porte des aiguilles et des cônes.'),
 (5, 'Quel rapace fait du vol sur place ?', 'Le faucon crécerelle fait du vol sur place.'),
 (6, 'Quel animal laisse une empreinte à cinq doigts ?', 'Le blaireau a cinq doigts.');

INSERT INTO quizz_reponse (id, idQuestion, libelle, valide) VALUES
 (1, 1, 'Le hêtre', 0),
 (2, 1, 'Le chêne', 1),
 (3, 1, 'Le bouleau', 0),
 (4, 2, 'Deux', 1),
 (5, 2, 'Quatre', 0),
 (6, 2, 'Cinq', 0),
 (7, 3, 'La buse variable', 0),
 (8, 3, 'L''épervier d''Europe', 0),
 (9, 3, 'La chouette hulotte', 1),
 (10, 3, 'Le faucon crécerelle', 0),
 (11, 4, 'Oui', 1),
 (12, 4, 'Non', 0),
 (13, 5, 'Le faucon crécerelle', 1),
 (14, 5, 'La buse variable', 0),
 (15, 6, 'Le renard roux', 0),
 (16, 6, 'Le blaireau', 1),
 (17, 6, 'Le sanglier', 0);
