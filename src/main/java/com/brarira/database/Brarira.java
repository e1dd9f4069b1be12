/*
 * Carries one job posting as plain strings plus an integer id, and DataBaseHandler uses it to move
 * rows into and out of the table. The full constructor fills every field except _id, which stays 0
 * until set_id is called. The no-argument constructor leaves all strings null, so the read methods
 * can fill a row one column at a time through the setters. Each getter returns its field unchanged
 * and each setter overwrites it with no checks, so null and empty strings pass straight through.
 */
package com.brarira.database;

/**
 * Holds one row of the brarira table. The fields are package-private, so classes in this package
 * can reach them without the accessors.
 */
public class Brarira {
	

	/**
	 * _id mirrors the table's INTEGER PRIMARY KEY. It is filled only when a row is read back
	 * through set_id; addData never writes it, so SQLite picks the value on insert.
	 */
	int _id;
	/**
	 * Every other column is kept as a String, including counts and dates such as _totalPost and
	 * _startDate, so no parsing or format check happens here.
	 */
	String _jobId, _jobType, _companyName, _title, _shortDiscription, _skills,
			_totalPost, _totalPosrDiscription,_postName, _spidDescription, _salaryLevel,
			_experienceLevel, _detailsLink, _applyNowLink, _startDate, _endDate,
			_status,_rozLink,_stateName;

	/**
	 * Arguments are assigned by position, so callers must keep this order. postName comes ninth,
	 * between totalPostDiscription and spidDiscription, and rozLink and statename come last, which
	 * differs from the table's column order.
	 */
	public Brarira(String jobId, String jobType, String companyName, String title,
			String shortDiscription, String skills, String totalPost,
			String totalPostDiscription,String postName, String spidDiscription,
			String salaryLevel, String experienceLevel, String detailsLink,
			String applyNowLink, String startDate, String endDate,
			String status,String rozLink,String statename) {
		super();
		this._jobId = jobId;
		this._jobType = jobType;
		this._companyName = companyName;
		this._title = title;
		this._shortDiscription = shortDiscription;
		this._skills = skills;
		this._totalPost = totalPost;
		this._totalPosrDiscription = totalPostDiscription;
		this._postName=postName;
		this._spidDescription = spidDiscription;
		this._salaryLevel = salaryLevel;
		this._experienceLevel = experienceLevel;
		this._detailsLink = detailsLink;
		this._applyNowLink = applyNowLink;
		this._startDate = startDate;
		this._endDate = endDate;
		this._status = status;
		this._rozLink=rozLink;
		this._stateName = statename;

	}
	/**
	 * Leaves _id at 0 and every string null; the read methods in DataBaseHandler start from this
	 * and call the setters one column at a time.
	 */
	public Brarira(){
		
	}
	
	public String get_stateName() {
		return _stateName;
	}
	public void set_stateName(String _stateName) {
		this._stateName = _stateName;
	}
	/**
	 * Returns 0 for objects built by the full constructor, such as the one getSingleData returns,
	 * because that constructor never sets _id.
	 */
	public int get_id() {
		return _id;
	}
	public void set_id(int _id) {
		this._id = _id;
	}
	public String get_jobId() {
		return _jobId;
	}
	public void set_jobId(String _jobId) {
		this._jobId = _jobId;
	}
	public String get_jobType() {
		return _jobType;
	}
	public void set_jobType(String _jobType) {
		this._jobType = _jobType;
	}
	public String get_companyName() {
		return _companyName;
	}
	public void set_companyName(String _companyName) {
		this._companyName = _companyName;
	}
	public String get_title() {
		return _title;
	}
	public void set_title(String _title) {
		this._title = _title;
	}
	public String get_shortDiscription() {
		return _shortDiscription;
	}
	public void set_shortDiscription(String _shortDiscription) {
		this._shortDiscription = _shortDiscription;
	}
	public String get_skills() {
		return _skills;
	}
	public void set_skills(String _skills) {
		this._skills = _skills;
	}
	public String get_totalPost() {
		return _totalPost;
	}
	public void set_totalPost(String _totalPost) {
		this._totalPost = _totalPost;
	}
	public String get_totalPosrDiscription() {
		return _totalPosrDiscription;
	}
	public void set_totalPosrDiscription(String _totalPosrDiscription) {
		this._totalPosrDiscription = _totalPosrDiscription;
	}
	
	public String get_postName() {
		return _postName;
	}
	public void set_postName(String _postName) {
		this._postName = _postName;
	}
	public String get_spidDescription() {
		return _spidDescription;
	}
	public void set_spidDescription(String _spidDescription) {
		this._spidDescription = _spidDescription;
	}
	public String get_salaryLevel() {
		return _salaryLevel;
	}
	public void set_salaryLevel(String _salaryLevel) {
		this._salaryLevel = _salaryLevel;
	}
	public String get_experienceLevel() {
		return _experienceLevel;
	}
	public void set_experienceLevel(String _experienceLevel) {
		this._experienceLevel = _experienceLevel;
	}
	public String get_detailsLink() {
		return _detailsLink;
	}
	public void set_detailsLink(String _detailsLink) {
		this._detailsLink = _detailsLink;
	}
	public String get_applyNowLink() {
		return _applyNowLink;
	}
	public void set_applyNowLink(String _applyNowLink) {
		this._applyNowLink = _applyNowLink;
	}
	public String get_startDate() {
		return _startDate;
	}
	public void set_startDate(String _startDate) {
		this._startDate = _startDate;
	}
	public String get_endDate() {
		return _endDate;
	}
	public void set_endDate(String _endDate) {
		this._endDate = _endDate;
	}
	public String get_status() {
		return _status;
	}
	public void set_status(String _status) {
		this._status = _status;
	}
	public String get_rozLink() {
		return _rozLink;
	}
	public void set_rozLink(String _rozLink) {
		this._rozLink = _rozLink;
	}

}
