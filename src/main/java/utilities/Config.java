package utilities;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Hashtable;

public class Config {
				
  //ハッシュテーブル
	private Hashtable table = new Hashtable(); 
	 
	/*
		コンストラクタ
		
		引数
		　　
			fileName	設定ファイルのファイル名
			regex		各行をキーと値に分割する正規表現
			
		各行を regex で分割し、ちょうど2つに分かれた行だけを
		キー → 値 としてハッシュテーブルに登録する
			
	 */
	public Config(String fileName,String regex) {
	
		// Any read error is only printed, so the table may be empty or hold just the lines read
		// before the failure.
		try (BufferedReader reader = new BufferedReader(new FileReader(fileName))) {   // closed on leaving
			String line;
	 			
			while((line = reader.readLine()) != null) {
				
				String[]  str = line.split(regex);
				
				// Lines that don't split into exactly two parts are skipped, e.g. "a=b=c" with
				// regex "=". A repeated key keeps its last value.
				if(str.length == 2) {
				  table.put(str[0], str[1]);
				}
				
			}
 		
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	 
  /*
		get関数
		
		キーに対応する値を取得する。登録されていなければ null
		
	*/
	public String get(String key) {
		return (String)table.get(key);
	}
}
