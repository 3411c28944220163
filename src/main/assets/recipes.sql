CREATE TABLE recipes (sno INTEGER PRIMARY KEY, recipe_name, recipe_image, preptime, category_name,
 category_image, ingredients1, ingredients2, ingredients3, ingredients4, ingredients5, ingredients6, ingredients7, ingredients8, ingredients9, ingredients10, ingredients11, ingredients12, ingredients13, ingredients14, ingredients15, step1, step2, step3, step4, step5, step6, step7);
INSERT INTO recipes (sno, recipe_name, recipe_image, preptime, category_name, category_image,
 ingredients1, ingredients2, ingredients3, ingredients4, ingredients5, ingredients6, step1, step2, step3, step4) VALUES
(1, 'காய்கறி குருமா', 'kurma', '30 நிமிடம்', 'குருமா', 'kurma',
 'கலந்த காய்கறிகள் - 2 கப்', 'வெங்காயம் - 1', 'தக்காளி - 1', 'தேங்காய் துருவல் - 1/2 கப்',
 'பச்சை மிளகாய் - 3', 'சோம்பு, எண்ணெய், உப்பு - தேவையான அளவு',
 'தேங்காய், பச்சை மிளகாய், சோம்பு சேர்த்து அரைக்கவும்.',
 'எண்ணெயில் வெங்காயம், தக்காளி சேர்த்து வதக்கவும்.',
 'காய்கறிகள், உப்பு, ஒரு கப் தண்ணீர் சேர்த்து வேகவிடவும்.',
 'அரைத்த விழுதைச் சேர்த்து 5 நிமிடம் கொதிக்கவிடவும்.'),
(2, 'சன்னா மசாலா', 'channa', '40 நிமிடம்', 'கிரேவி', 'channa',
 'ஊறவைத்த கொண்டைக்கடலை - 1 கப்', 'வெங்காயம் - 2', 'தக்காளி - 2', 'இஞ்சி பூண்டு விழுது - 1 டீஸ்பூன்',
 'சன்னா மசாலா தூள் - 2 டீஸ்பூன்', 'கொத்தமல்லி, எண்ணெய், உப்பு - தேவையான அளவு',
 'கொண்டைக்கடலையை உப்புடன் குக்கரில் வேகவைக்கவும்.',
 'எண்ணெயில் வெங்காயம், இஞ்சி பூண்டு விழுது, தக்காளி சேர்த்து வதக்கவும்.',
 'மசாலா தூள், வெந்த கடலை, சிறிது தண்ணீர் சேர்த்து 10 நிமிடம் கொதிக்கவிடவும்.',
 'கொத்தமல்லி தூவி இறக்கவும்.');
