import java.applet.Applet;
import java.applet.AudioClip;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * One can use this applet to play various <em>.wav</em>, <em>.aif</em>,
 * <em>.au</em> or <em>.mid</em> sounds files knowing its name. Up to three
 * sounds can be played.
 */
public class PlaySound extends Applet 
{
	/**
	 * Applet is Serializable, so the class fixes its serial version.
	 */
	private static final long serialVersionUID = 200909100926L;

	/**
	 * The sound file's name of the sound 1.
	 */
	protected String sound1FileName;
	
	/**
	 * The sound file's name of the sound 2.
	 */
	protected String sound2FileName;
	
	/**
	 * The sound file's name of the sound 3.
	 */
	protected String sound3FileName;
	
	/**
	 * The path of the file of the sound 1.
	 */
	protected URL sound1Sound;
	
	/**
	 * The path of the file of the sound 2.
	 */
	protected URL sound2Sound;
	
	/**
	 * The path of the file of the sound 3.
	 */
	protected URL sound3Sound;
	
	/**
	 * The data of the sound 1.
	 */
	protected AudioClip sound1SoundData = null;
	
	/**
	 * The data of the sound 2.
	 */
	protected AudioClip sound2SoundData = null;
	
	/**
	 * The data of the sound 3.
	 */
	protected AudioClip sound3SoundData = null;
	
	
////////////////////////////////////////////////////////////////////////
// IMPLEMENTATION
////////////////////////////////////////////////////////////////////////

	/**
	 * This method is called when the applet is being initialized.
	 * @see Applet
	 */
	@SuppressWarnings("all")
	public void init() 
	{
		sound1FileName = getParameter( "sound1FileName" );
		sound2FileName = getParameter( "sound2FileName" );
		sound3FileName = getParameter( "sound3FileName" );
    
		try 
		{
			// The file name is resolved against the applet's code base.
			sound1Sound = new URL( getCodeBase(), sound1FileName );
		} 
		catch ( MalformedURLException e) 
		{
			// A file name that cannot form a URL leaves its clip unloaded, and the matching
			// playSound method then does nothing.
			sound1Sound = null;
		}
    
		// A clip that is already loaded is kept if init runs again.
		if (sound1Sound != null && sound1SoundData == null) 
		{
			sound1SoundData = getAudioClip( sound1Sound );
		}
		
		
		try 
		{
			sound2Sound = new URL( getCodeBase(), sound2FileName );
		} 
		catch ( MalformedURLException e) 
		{
			sound2Sound = null;
		}
    
		if (sound2Sound != null && sound2SoundData == null) 
		{
			sound2SoundData = getAudioClip( sound2Sound );
		}
    
    
		try 
		{
			sound3Sound = new URL( getCodeBase(), sound3FileName );
		} 
		catch ( MalformedURLException e) 
		{
			sound3Sound = null;
		}
    
		if (sound3Sound != null && sound3SoundData == null) 
		{
			sound3SoundData = getAudioClip( sound3Sound );
		}
	}

	
	/** 
	 * Plays the sound 1, if it was loaded.
	 */
	public void playSound1() 
	{
		// This does nothing when the clip was not loaded.
		if (sound1SoundData != null)
			sound1SoundData.play();
	}
	
	
	/**
	 * Plays the sound 2, if it was loaded.
	 */
	public void playSound2() 
	{
		if (sound2SoundData != null)
			sound2SoundData.play();
	}
  
	
	/**
	 * Plays the sound 3, if it was loaded.
	 */
	public void playSound3() 
	{
		if (sound3SoundData != null)
			sound3SoundData.play();
	}
	
}
