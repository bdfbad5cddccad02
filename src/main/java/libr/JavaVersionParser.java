/*
 * Reads the running Java major version once, when the class loads. It first splits the
 * "java.version" property on dots, using the second part for the old "1.x" scheme. If that fails,
 * it falls back to the property's leading digits. It uses 6 when neither attempt yields a number.
 */
package libr;

public abstract class JavaVersionParser
{
	// Major Java version, 6 when it cannot be parsed
	public static final int majorVersion;
	
	static
	{
		final String property = System.getProperty( "java.version" );
		int parseInt = 0;
		try
		{
			String[] split = property.split( "\\." );
			parseInt = Integer.parseInt( split[ parseInt ]);
			// "1.8.0_181" splits to ["1","8","0_181"], so the version becomes 8, while "17.0.2"
			// stays 17.
			if ( parseInt == 1 && split.length > 1 )
				parseInt = Integer.parseInt( split[ 1 ] );
		}
		catch ( NumberFormatException ex )
		{
			parseInt = -1;
		}
		if ( parseInt == -1 )
		{
			parseInt = -1;
			try
			{
				// Handles values like "21-ea", where the first part is not numeric: the leading
				// digits "21" are parsed, and an empty prefix fails to parse and ends at -1.
				final StringBuilder sb = new StringBuilder();
				int index = 0;
				while ( index < property.length() )
				{
					int char1 = property.charAt( index );
					if ( ! Character.isDigit( char1 ) )
						break;
					sb.append( (char) char1 );
					++index;
				}
				String string = sb.toString();
				parseInt = Integer.parseInt( string );
			} catch ( NumberFormatException ex2 )
			{
				parseInt = -1;
			}
		}
		majorVersion = ( parseInt == -1 ? 6 : parseInt );
	}
}
